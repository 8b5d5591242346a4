package in.droom.eco.util;

import gj.b_2;
import gj.d_2;
import gj.e0_2;

import in.droom.eco.model.CommonResponse;

import java.io.File;

import wh.Intrinsics;
import wh.ObjectRef;

/**
 * Deletes the local file only once the server has answered.
 */
public final class FileDeleteCallback implements d_2<CommonResponse> {
    public final ObjectRef<File> file;

    public FileDeleteCallback(ObjectRef<File> objectRef) {
        this.file = objectRef;
    }

    @Override
    public final void a(b_2<CommonResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        th.printStackTrace();
    }

    @Override
    public final void b(b_2<CommonResponse> apiCall, e0_2<CommonResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        // Any response, even an error status, deletes the file; a failed call keeps it.
        try {
            this.file.element.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

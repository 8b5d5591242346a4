/*
 * Background job for an InspectionFacilityBriefFragment with two modes, chosen by which
 * constructor is used. Mode 0 uploads one file as a multipart request, reads a JSON reply and
 * reports a count through submitCount, using "0" when the upload fails or the reply is not a
 * success. Mode 1 hides the progress indicator, starts an AiResponseJob with the captured values
 * and asks the view model to reload inspection modules. A JSONException is rethrown unchecked,
 * since run cannot declare it.
 */
package app.inspection2;

import androidx.compose.ui.platform.y_2;

import in.droom.eco.viewmodels.InspectionViewModel;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import app.di.BaseActivity;
import app.eco.network.MultipartUploader;
import app.upload.AppState;
import app.upload.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InspectionTask implements Runnable {
    public final int mode;
    /**
     * In mode 0 this is the upload's "type" field; mode 1 treats it as a number passed to
     * AiResponseJob.
     */
    public final String type;
    public final String filePath;
    public final boolean flag;
    public final InspectionFacilityBriefFragment owner;

    @Override
    public final void run() {
        try {
            switch (mode) {
                case 0: {
                    String type = this.type;
                    String filePath = this.filePath;
                    boolean flag = this.flag;
                    InspectionFacilityBriefFragment f = this.owner;
                    int uniqueCode = InspectionFacilityBriefFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(type, "$type");
                    Intrinsics.checkNotNullParameter(filePath, "$filePath");
                    Intrinsics.checkNotNullParameter(f, "this$0");
                    // Any exception while building or sending the request is printed and leaves
                    // responseStr empty, which the length check below turns into a count of "0".
                    String responseStr = "";
                    try {
                        // The request is built from AppState.refreshToken with "atp_auth" appended
                        // plus a random string from AppUtils; the type field is written, then the
                        // file, and the string finishRequest returns is taken as the reply.
                        MultipartUploader request = new MultipartUploader(AppState.refreshToken + "atp_auth", AppUtils.generateRandomString());
                        request.writeField("type", type);
                        request.writeFile(new File(filePath));
                        String finish = request.finishRequest();
                        Intrinsics.checkNotNullExpressionValue(finish, "request.finish()");
                        responseStr = finish;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!(responseStr.length() == 0)) {
                        // A non-empty reply that is not valid JSON throws JSONException here,
                        // which leaves run through the outer catch instead of reporting "0".
                        JSONObject response = new JSONObject(responseStr);
                        String code = response.optString("code");
                        // "success" is compared ignoring case; optString gives an empty string for
                        // a missing key, so a reply without "code" counts as a failure.
                        if (StringsKt.equals(code, "success", true)) {
                            // With flag set, the "data" value is the count and no make is sent;
                            // otherwise the "capacity" value is the count and "make" goes along
                            // with it.
                            if (flag) {
                                String touchPoint = response.optString("data");
                                Intrinsics.checkNotNullExpressionValue(touchPoint, "data");
                                f.submitCount(touchPoint, null, flag);
                            } else {
                                String makeResponse = response.optString("make");
                                String residual2 = response.optString("capacity");
                                Intrinsics.checkNotNullExpressionValue(residual2, "capacity");
                                f.submitCount(residual2, makeResponse, flag);
                            }
                        } else {
                            f.submitCount("0", null, flag);
                        }
                    } else {
                        f.submitCount("0", null, flag);
                    }
                    return;
                }
                default: {
                    InspectionFacilityBriefFragment f = this.owner;
                    boolean flag = this.flag;
                    String number = this.type;
                    String filePath = this.filePath;
                    int uniqueCode = InspectionFacilityBriefFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(f, "this$0");
                    Intrinsics.checkNotNullParameter(number, "$number");
                    f.getActivityContext();
                    BaseActivity.hideProgress();
                    y_2.V(fi.m0_2.b, new AiResponseJob(flag, f, number, filePath, null));
                    // viewModel must be initialised; the module reload is requested after the job
                    // has been handed off.
                    InspectionViewModel viewModel = f.viewModel;
                    if (viewModel != null) {
                        viewModel.getInspectionModules();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            }
        } catch (JSONException e) {
            // the checked exception is passed on unchanged
            throw uncheckedThrow(e);
        }
    }

    /**
     * Throws any Throwable without declaring it: the cast to the type parameter E is unchecked, so
     * the original exception goes out unchanged, and the RuntimeException return type only lets
     * callers write throw uncheckedThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException uncheckedThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    /**
     * This argument order builds the upload task, mode 0.
     */
    public InspectionTask(String type, String filePath, boolean flag, InspectionFacilityBriefFragment owner) {
        this.mode = 0;
        this.type = type;
        this.filePath = filePath;
        this.flag = flag;
        this.owner = owner;
    }

    /**
     * This argument order builds the follow-up task, mode 1, where type carries the number.
     */
    public InspectionTask(InspectionFacilityBriefFragment owner, boolean flag, String type, String filePath) {
        this.mode = 1;
        this.owner = owner;
        this.flag = flag;
        this.type = type;
        this.filePath = filePath;
    }
}

/*
 * Retrofit callback that fills InspectionFacilityBriefFragment's touch point options. Both
 * outcomes hide the progress indicator first. A failure goes to handleError. A response whose
 * status code passes the check against "1" appends a "Select Object" placeholder plus the returned
 * results, then refreshes the adapter and the selected touch points. Any other status shows the
 * response message through AppUtils.showMessage.
 */
package app.inspection2;

import android.widget.BaseAdapter;

import app.di.BaseActivity;
import in.droom.eco.model.TouchPointsResponse;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.upload.AppUtils;

import java.util.ArrayList;

public final class TouchPointsCallback implements Callback<in.droom.eco.model.TouchPointsResponse> {
    public final InspectionFacilityBriefFragment fragment;

    public TouchPointsCallback(InspectionFacilityBriefFragment inspectionFacilityBriefFragment) {
        this.fragment = inspectionFacilityBriefFragment;
    }

    @Override
    public final void onFailure(Call<in.droom.eco.model.TouchPointsResponse> apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        this.fragment.getBaseActivity();
        BaseActivity.hideProgress();
        this.fragment.getBaseActivity().handleError(th);
    }

    @Override
    public final void onResponse(Call<in.droom.eco.model.TouchPointsResponse> apiCall, Response<in.droom.eco.model.TouchPointsResponse> apiResponse) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(apiResponse, "response");
        this.fragment.getBaseActivity();
        BaseActivity.hideProgress();
        try {
            Object body = apiResponse.body();
            // A null body throws here, and the catch at the end passes the exception to
            // handleError.
            Intrinsics.checkNotNull(body);
            // ei.h_2.j1 receives the status code, "1" and true; its result chooses between filling
            // the options and showing the response message.
            if (ei.h_2.j1(((TouchPointsResponse) body).getStatusCode(), "1", true)) {
                // Added before the results, so among the entries this response appends the
                // placeholder comes first; three results add four entries.
                in.droom.eco.model.TouchPointsData touchPointsData = new in.droom.eco.model.TouchPointsData(0, "Select Object", 0, "", "", 0);
                this.fragment.touchPointOptions.add(touchPointsData);
                ArrayList<in.droom.eco.model.TouchPointsData> touchPointOptions = this.fragment.touchPointOptions;
                Object resultBody = apiResponse.body();
                Intrinsics.checkNotNull(resultBody);
                touchPointOptions.addAll(((in.droom.eco.model.TouchPointsResponse) resultBody).getResult());
                BaseAdapter baseAdapter = this.fragment.touchPointsAdapter;
                // An unset adapter throws UninitializedPropertyAccessException naming
                // adapter_touchpoints; the catch below reports it through handleError, with the
                // options already appended.
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter_touchpoints");
                    throw null;
                } else {
                    baseAdapter.notifyDataSetChanged();
                    // refreshSelectedTouchPoints runs only after the adapter has been told about
                    // the new options.
                    this.fragment.refreshSelectedTouchPoints();
                    return;
                }
            } else {
                BaseActivity activity = this.fragment.getBaseActivity();
                Object messageBody = apiResponse.body();
                Intrinsics.checkNotNull(messageBody);
                String message = ((TouchPointsResponse) messageBody).getMessage();
                Object updateBody = apiResponse.body();
                Intrinsics.checkNotNull(updateBody);
                // The message, the body's is_update_required flag and true are passed to
                // showMessage; the options are left untouched in this branch.
                AppUtils.showMessage(activity, message, ((TouchPointsResponse) updateBody).is_update_required(), true);
                return;
            }
        } catch (Exception e) {
            this.fragment.getBaseActivity().handleError(e);
        }
    }
}

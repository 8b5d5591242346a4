/*
 * Retrofit delivers either callback on the main thread, and each checks that the fragment is still
 * attached before touching it. A successful profile goes into a static field shared by every
 * ProfileMainFragment, and only then do the static helpers fill the header and tabs from the
 * fragment. A transport failure goes to the host activity's handleError.
 */
package profile;

import app.di.BaseActivity;
import app.upload.AppUtils;

import in.droom.eco.fragment.profile.ProfileMainFragment;
import in.droom.eco.model.ProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the profile fetch that ProfileMainFragment starts in onViewCreated (written for this
 * build: the class was missing). The loader shown before the request is dismissed first; status
 * "1" stores the profile in ProfileMainFragment.profileEntity, fills the header and adds the tabs;
 * any other status shows the server's message.
 */
public final class ProfileFetchCallback implements Callback<ProfileResponse> {

    public final ProfileMainFragment fragment;

    public ProfileFetchCallback(ProfileMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response) {
        BaseActivity.dismissProgressDialog();
        // A fragment that left its screen meanwhile has no views to fill.
        if (!fragment.isAdded() || fragment.getView() == null) {
            return;
        }
        ProfileResponse body = response.body();
        // Retrofit leaves the body null for an error status, so such answers end here silently,
        // with the dialog already closed.
        if (body == null) {
            return;
        }
        // Status "1" with a null result falls to the else branch and shows the server's message.
        if ("1".equalsIgnoreCase(body.getStatusCode()) && body.getResult() != null) {
            ProfileMainFragment.profileEntity = body.getResult();
            ProfileMainFragment.bindProfile(fragment);
            ProfileMainFragment.setupTabs(fragment);
        } else {
            AppUtils.showMessage(fragment.getContext(), body.getMessage(), body.isIs_update_required(), true);
        }
    }

    @Override
    public void onFailure(Call<ProfileResponse> call, Throwable t) {
        BaseActivity.dismissProgressDialog();
        // The host must be a BaseActivity, or the cast throws.
        if (fragment.isAdded()) {
            ((BaseActivity) fragment.requireActivity()).handleError(t);
        }
    }
}

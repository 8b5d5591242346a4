/*
 * Retrofit callback that hides the shared loader first on both paths, then handles the badge
 * answer for the fragment it was built with.
 */
package app.profile2

import app.di.BaseActivity
import app.upload.AppUtils
import `in`.droom.eco.fragment.profile.ProfileMainFragment
import `in`.droom.eco.model.BadgeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer of getTechnicianBadge, asked for when the profile header's logo is tapped and the profile
 * holds no badge yet: the shared loader shown before the request is dismissed; status "1" stores the
 * badge link on the profile and opens it, any other status shows the server's message.
 */
class ProfileCallback(private val fragment: ProfileMainFragment) : Callback<BadgeResponse> {
    override fun onResponse(call: Call<BadgeResponse>, response: Response<BadgeResponse>) {
        BaseActivity.hideLoader()
        // Retrofit gives a null body for a non-success HTTP answer, so that case returns without
        // showing any message.
        val body = response.body() ?: return
        // The status is compared ignoring case.
        if (body.StatusCode.equals("1", true)) {
            // The badge is stored on the static profileEntity, so it outlives this fragment
            // instance.
            ProfileMainFragment.profileEntity.tech_badge = body.Result.badge
            fragment.openReport(body.Result.badge)
        } else {
            AppUtils.showMessage(fragment.context, body.Message, body.is_update_required, true)
        }
    }

    override fun onFailure(call: Call<BadgeResponse>, t: Throwable) {
        BaseActivity.hideLoader()
        AppUtils.showToast(fragment.context, t.message)
    }
}

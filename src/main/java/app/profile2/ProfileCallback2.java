/*
 * Retrofit callback for a profile request made from ProfileDocumentsFragment. Both outcomes close
 * the progress dialog. A success status stores the profile and refreshes the fragment, and a
 * failing status shows the server message.
 */
package app.profile2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.model.ProfileResponse;

import app.di.BaseActivity;
import app.upload.AppUtils;

import wh.Intrinsics;

public final class ProfileCallback2 implements Callback<ProfileResponse>
{
	public final ProfileDocumentsFragment fragment;

	public ProfileCallback2(ProfileDocumentsFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onFailure(Call<ProfileResponse> call, Throwable t)
	{
		Intrinsics.f(call, "call");
		Intrinsics.f(t, "t");
		this.fragment.getBaseActivity();
		BaseActivity.dismissProgressDialog();
		// Transport failures go straight to the activity's error handler.
		this.fragment.getBaseActivity().handleError(t);
	}

	@Override
	public final void onResponse(Call<ProfileResponse> call, Response<ProfileResponse> response)
	{
		Intrinsics.f(call, "call");
		Intrinsics.f(response, "response");
		this.fragment.getBaseActivity();
		BaseActivity.dismissProgressDialog();
		try
		{
			ProfileResponse profileResponse = response.body();
			Intrinsics.c(profileResponse);
			String statusCode = profileResponse.getStatusCode();
			if (ei.h_2.j1(statusCode, "1", true))
			{
				// The entity is stored first, and only then does the fragment leave edit mode and
				// rebuild its views and profile URLs.
				this.fragment.profileEntity = (response.body() != null) ? response.body().getResult() : null;
				this.fragment.setEditMode(false);
				this.fragment.initViews();
				this.fragment.loadProfileUrls();
			}
			else
			{
				BaseActivity baseActivity = this.fragment.getBaseActivity();
				ProfileResponse profileResponse2 = response.body();
				Intrinsics.c(profileResponse2);
				String message = profileResponse2.getMessage();
				ProfileResponse profileResponse3 = response.body();
				Intrinsics.c(profileResponse3);
				AppUtils.showMessage(baseActivity, message, profileResponse3.isIs_update_required(), true);
			}
		}
		catch (NullPointerException e)
		{
			// Only NullPointerException is caught here; any other exception thrown while handling
			// the body leaves the callback.
			this.fragment.getBaseActivity().handleError(e);
		}
	}
}

/*
 * Handles a common-response request for ProfileBankingInfoFragment, and both outcomes first close
 * the progress dialog. On a success status it resubmits the fragment's stored banking details with
 * the "verified" value; otherwise it shows the server message.
 */
package app.profile2;

import gj.b_2;
import gj.d_2;
import gj.e0_2;

import in.droom.eco.model.BankingDetails;
import in.droom.eco.model.CommonResponse;

import app.di.BaseActivity;
import app.upload.AppUtils;

import wh.Intrinsics;

public final class CommonResponseCallback implements d_2<CommonResponse>
{
	public final ProfileBankingInfoFragment fragment;

	public CommonResponseCallback(ProfileBankingInfoFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public final void a(b_2<CommonResponse> call, Throwable t)
	{
		Intrinsics.f(call, "call");
		Intrinsics.f(t, "t");
		this.fragment.getBaseActivity();
		BaseActivity.dismissProgressDialog();
		// Failures passed to a are forwarded unchanged to the activity's error handler.
		this.fragment.getBaseActivity().handleError(t);
	}

	@Override
	public final void b(b_2<CommonResponse> call, e0_2<CommonResponse> response)
	{
		Intrinsics.f(call, "call");
		Intrinsics.f(response, "response");
		this.fragment.getBaseActivity();
		BaseActivity.dismissProgressDialog();
		try
		{
			CommonResponse commonResponse = response.b;
			Intrinsics.c(commonResponse);
			String statusCode = commonResponse.getStatusCode();
			// Success is a status code that j1 matches to "1".
			if (ei.h_2.j1(statusCode, "1", true))
			{
				BankingDetails bankingDetails = this.fragment.bankingDetails;
				final String id = (bankingDetails != null) ? bankingDetails.getId() : null;
				// Nothing is submitted when no banking details are stored or their id is null or
				// empty.
				if (id != null)
				{
					final boolean b = id.length() == 0;
					if (!b)
					{
						this.fragment.submitBankingDetails(id, "verified");
					}
				}
			}
			else
			{
				BaseActivity baseActivity = this.fragment.getBaseActivity();
				CommonResponse commonResponse2 = response.b;
				Intrinsics.c(commonResponse2);
				String message = commonResponse2.getMessage();
				CommonResponse commonResponse3 = response.b;
				Intrinsics.c(commonResponse3);
				AppUtils.showMessage(baseActivity, message, commonResponse3.isIs_update_required(), true);
			}
		}
		catch (Exception e)
		{
			// Any exception thrown during handling, including one from submitBankingDetails, is
			// routed to handleError.
			this.fragment.getBaseActivity().handleError(e);
		}
	}
}

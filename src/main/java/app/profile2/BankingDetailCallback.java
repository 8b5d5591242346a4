/*
 * Handles the result of a banking-details request for ProfileBankingInfoFragment. Both outcomes
 * first close the progress dialog. A success status loads the returned details into the fragment,
 * and anything else is reported to the user or to the activity's error handler.
 */
package app.profile2;

import gj.b_2;
import gj.d_2;
import gj.e0_2;

import in.droom.eco.model.BankingDetailResponse;

import app.di.BaseActivity;
import app.upload.AppUtils;

import wh.Intrinsics;

public final class BankingDetailCallback implements d_2<BankingDetailResponse>
{
	public final ProfileBankingInfoFragment fragment;

	public BankingDetailCallback(ProfileBankingInfoFragment fragment)
	{
		super();
		this.fragment = fragment;
	}

	@Override
	public final void a(b_2<BankingDetailResponse> call, Throwable t)
	{
		Intrinsics.f(call, "call");
		Intrinsics.f(t, "t");
		this.fragment.getBaseActivity();
		BaseActivity.dismissProgressDialog();
		this.fragment.getBaseActivity().handleError(t);
	}

	@Override
	public final void b(b_2<BankingDetailResponse> call, e0_2<BankingDetailResponse> response)
	{
		Intrinsics.f(call, "call");
		Intrinsics.f(response, "response");
		this.fragment.getBaseActivity();
		BaseActivity.dismissProgressDialog();
		try
		{
			BankingDetailResponse bankingDetailResponse = response.b;
			// A response with no body ends here, with no message shown.
			if (bankingDetailResponse != null)
			{
				ProfileBankingInfoFragment profileBankingInfoFragment = this.fragment;
				String status_code = bankingDetailResponse.getStatusCode();
				// Only a status code that j1 matches to "1" counts as success; the result is
				// stored before the fields are populated and edit mode is turned off.
				if (ei.h_2.j1(status_code, "1", true))
				{
					profileBankingInfoFragment.bankingDetails = bankingDetailResponse.getResult();
					profileBankingInfoFragment.populateBankingFields();
					profileBankingInfoFragment.setEditMode(false);
					return;
				}
				AppUtils.showMessage(profileBankingInfoFragment.getBaseActivity(), bankingDetailResponse.getMessage(), bankingDetailResponse.isIs_update_required(), true);
			}
		}
		catch (Exception e)
		{
			this.fragment.getBaseActivity().handleError(e);
		}
	}
}

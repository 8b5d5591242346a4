/*
 * Shows four fixed label-and-value rows summarising one ReferMilesHistoryData: miles earned, total
 * sign-ups, verified sign-ups and referrals transacted. onCreateViewHolder captures the parent's
 * context on first use. onBindViewHolder needs that context for the label strings and the fallback
 * text, so binding depends on a view holder having been created first. Each value is shown as
 * given, or as the R.string.na text when it is null.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.R;
import in.droom.eco.model.ReferMilesHistoryData;

import kotlin.jvm.internal.Intrinsics;

public final class MilesSummaryAdapter extends RecyclerView.Adapter {

	public final ReferMilesHistoryData data;

	/**
	 * Stays null until the first onCreateViewHolder call, and binding before that throws an
	 * UninitializedPropertyAccessException.
	 */
	public Context context;

	public static final class MilesSummaryHolder extends RecyclerView.ViewHolder {

		public final TextView labelView;

		public final TextView valueView;

		public MilesSummaryHolder(View view) {
			super(view);
			View findViewById = view.findViewById(R.id.tv_label);
			// Each lookup is checked, so a layout that lacks tv_label or tv_value fails here
			// rather than at bind time.
			Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_label)");
			this.labelView = (TextView) findViewById;
			View findViewById2 = view.findViewById(R.id.tv_value);
			Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tv_value)");
			this.valueView = (TextView) findViewById2;
		}
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder vh, int index) {
		TextView labelView;
		Context context;
		String str;
		MilesSummaryHolder holder = (MilesSummaryHolder) vh;
		// Positions 0 to 2 each pick a fixed row. Any other index, which in practice is 3, falls
		// through to the referrals-transacted row.
		if (index == 0) {
			labelView = holder.labelView;
			context = this.context;
			str = "context";
			// Every branch repeats this null guard, because the context must already have been set
			// by onCreateViewHolder.
			if (context == null) {
				Intrinsics.throwUninitializedPropertyAccessException(str);
				throw null;
			}
			labelView.setText(context.getText(R.string.miles_earned));
			// A null miles value shows the not-available string instead of an empty cell.
			holder.valueView.setText(data.getMilesEarned() != null ? data.getMilesEarned() : context.getString(R.string.na));
		} else if (index == 1) {
			labelView = holder.labelView;
			context = this.context;
			str = "context";
			if (context == null) {
				Intrinsics.throwUninitializedPropertyAccessException(str);
				throw null;
			}
			labelView.setText(context.getText(R.string.total_signups));
			holder.valueView.setText(data.getTotalSignUpCount() != null ? data.getTotalSignUpCount() : context.getString(R.string.na));
		} else if (index == 2) {
			labelView = holder.labelView;
			context = this.context;
			str = "context";
			if (context == null) {
				Intrinsics.throwUninitializedPropertyAccessException(str);
				throw null;
			}
			labelView.setText(context.getText(R.string.verified_signups));
			holder.valueView.setText(data.getVerifiedSignUpCount() != null ? data.getVerifiedSignUpCount() : context.getString(R.string.na));
		} else {
			labelView = holder.labelView;
			context = this.context;
			str = "context";
			if (context == null) {
				Intrinsics.throwUninitializedPropertyAccessException(str);
				throw null;
			}
			labelView.setText(context.getText(R.string.num_referrals_transacted));
			holder.valueView.setText(data.getPurchaseCount() != null ? data.getPurchaseCount() : context.getString(R.string.na));
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView;
		Intrinsics.checkNotNullParameter(parent, "parent");
		// The context is set only once, from the first parent seen, and is reused for later rows.
		if (this.context == null) {
			Context parentContext = parent.getContext();
			Intrinsics.checkNotNullExpressionValue(parentContext, "parent.context");
			this.context = parentContext;
		}
		rootView = LayoutInflater
				.from(parent.getContext())
				.inflate(
					R.layout.adapter_miles_summary,
					parent,
					false
			);
		Intrinsics.checkNotNullExpressionValue(rootView, "from(parent.context).inf\u2026s_summary, parent, false)");
		return new MilesSummaryHolder(rootView);
	}

	public MilesSummaryAdapter(ReferMilesHistoryData referMilesHistoryData) {
		super();
		this.data = referMilesHistoryData;
	}

	@Override
	public int getItemCount() {
		// Fixed at four to match the four branches in onBindViewHolder, so the row count does not
		// depend on the data.
		return 4;
	}
}

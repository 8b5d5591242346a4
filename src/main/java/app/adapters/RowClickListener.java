package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler for one row of an InspectionPreviewAdapter; it forwards the row position captured
 * at bind time to the adapter's onItemClick callback.
 */
public final class RowClickListener implements View.OnClickListener {

	public final InspectionPreviewAdapter owner;

	public final int position;

	@Override
	public final void onClick(View view) {
		InspectionPreviewAdapter adapter = owner;
		int clickedPosition = position;
		// Fails fast if the owning adapter reference is null, before the callback is reached.
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		adapter.getOnItemClick().invoke(clickedPosition);
	}

	public RowClickListener(InspectionPreviewAdapter owner, int position) {
		super();
		this.owner    = owner;
		this.position = position;
	}
}

/*
 * Handles clicks on one row. It keeps its InspectionPreviewAdapter and the position fixed when the
 * listener was built, and on each click hands that position to the adapter's onItemClick callback.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

	public final InspectionPreviewAdapter owner;

	public final int position;


	@Override
	public final void onClick(View view) {
		InspectionPreviewAdapter adapter = owner;
		int clickedPosition = position;
		Intrinsics.checkNotNullParameter(adapter, "this$0");
		adapter.getOnItemClick().invoke(clickedPosition);
	}
	public ItemClickListener(InspectionPreviewAdapter owner, int position) {
		super();
		this.owner    = owner;
		this.position = position;
	}
}

/*
 * Maps an integer location type onto one of two string resources and writes it into the
 * observation text view. The setter stores the value and sets a dirty bit. executeBindings takes
 * and clears the dirty bits under a lock, then picks the string only if a relevant bit was set.
 * invalidateAll forces that path once after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Observation card binding; shows the seller or buyer location text depending on the location type.
 */
public final class ObservationBindingImpl extends ObservationBinding
{
	public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();

	public long dirtyFlags;

	static {
		// Views found by id rather than by tag, each mapped to its slot in the five-element
		// bindings array; slots 0 and 1, which are not in this map, hold the card and the text
		// view.
		VIEW_INDEX_MAP.put(in.droom.eco.R.id.start_guideline, 2);
		VIEW_INDEX_MAP.put(in.droom.eco.R.id.image, 3);
		VIEW_INDEX_MAP.put(in.droom.eco.R.id.start_observation, 4);
	}

	public ObservationBindingImpl(DataBindingComponent bindingComponent, View root_)
	{
		this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 5, null, VIEW_INDEX_MAP));
	}

	private ObservationBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
		super(bindingComponent, root_, (MaterialTextView) bindings[1], (MaterialButton) bindings[4]);
		this.dirtyFlags = -1L;
		ImageView image = (ImageView) bindings[3];
		Guideline startGuideline = (Guideline) bindings[2];
		observationText.setTag(null);
		MaterialCardView cardLayout = (MaterialCardView) bindings[0];
		cardLayout.setTag(null);
		root_.setTag(in.droom.eco.R.id.dataBinding, this);
		// Replaces the all-ones dirty value with 2 and requests a rebind, so the first pass sets
		// the text even if no location type was ever given, which yields the seller string.
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		int locsValue;
		long dFlags;
		// Snapshot and clear under the same lock the setters use, so a change made during binding
		// sets its bit for the next pass.
		synchronized (ObservationBindingImpl.this) {
			dFlags = dirtyFlags;
			dirtyFlags = 0L;
		}
		
		Integer locType = locationType;
		if ((dFlags & 3L) != 0L) {
			locsValue = ViewDataBinding.safeUnbox(locType);
		}
		else {
			locsValue = 0;
		}
		
		if ((dFlags & 3L) != 0L) {
			MaterialTextView tv = observationText;
			String observationStr;
			// Only 716, 717 and 718 select the buyer string; 703 and every other value, including
			// 0 from null, give the seller string. For example, setLocationType(717) gives the
			// buyer text and setLocationType(5) the seller text.
			if (locsValue == 703) {
				observationStr = tv.getContext().getResources().getString(in.droom.eco.R.string.seller_location_observation);
			}
			else {
				boolean valid = locsValue == 717 || locsValue == 718;
				if (valid || locsValue == 716) {
					observationStr = tv.getContext().getResources().getString(in.droom.eco.R.string.buyer_location_delivery_observation);
				}
				else {
					observationStr = tv.getContext().getResources().getString(in.droom.eco.R.string.seller_location_observation);
				}
			}
			
			String str = observationStr;
			tv.setText(str);
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (ObservationBindingImpl.this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			else {
				return false;
			}
		}
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (ObservationBindingImpl.this) {
			dirtyFlags = 2L;
		}
		
		requestRebind();
	}

	@Override
	public final void setLocationType(Integer locType)
	{
		locationType = locType;
		synchronized (ObservationBindingImpl.this) {
			dirtyFlags = dirtyFlags | 1L;
		}
		
		notifyPropertyChanged(23);
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object value)
	{
		boolean dataInvalidated = false;
		
		if (23 == variableId) {
			// Returns true only for id 23; a value that is not an Integer fails the cast.
			setLocationType((Integer) value);
			dataInvalidated = true;
		}
		
		return dataInvalidated;
	}
}

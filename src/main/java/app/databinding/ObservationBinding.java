/*
 * Abstract base that keeps the card's text and button views and the location type variable,
 * leaving the setter to ObservationBindingImpl, which turns the type into text.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the observation card layout.
 */
public abstract class ObservationBinding extends ViewDataBinding {
	/**
	 * Boxed and initially null; the subclass unboxes null to zero.
	 */
	public Integer locationType;

	public final MaterialTextView observationText;

	public final MaterialButton actionButton;

	public ObservationBinding(Object bindingComponent, View root_, MaterialTextView tv, MaterialButton bt)
	{
		super(bindingComponent, root_, 0);
		observationText = tv;
		actionButton = bt;
	}

	public abstract void setLocationType(Integer locType);
}

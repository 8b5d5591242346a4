/*
 * Holds final references to ten views of a layout, set once in the constructor, plus a view model
 * variable whose setter a concrete subclass must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularTextView;
import in.droom.eco.obd.OBDViewModel;

public abstract class ObdBinding2 extends ViewDataBinding {
	public static final int EMPTY_STATE = 0;

	/**
	 * Starts as null; this class never assigns it, so its value comes from outside, such as a
	 * subclass implementation of setViewModel.
	 */
	public OBDViewModel viewModel;

	public final ImageView iconImage;

	public final RobotoRegularTextView nameText;

	public final RobotoMediumTextView valueText;

	public final Group infoGroup;

	public final ImageView statusIcon;

	public final RobotoRegularTextView detailText;

	public final Button actionButton;

	public final TextView labelText;

	public final LinearLayout container;

	public final ImageView arrowIcon;

	public ObdBinding2(Object bindingComponent, View root_, ImageView iconImage, RobotoRegularTextView nameText,
			       RobotoMediumTextView valueText, Group infoGroup, ImageView statusIcon,
			       RobotoRegularTextView detailText, Button actionBtn, TextView labelText,
			       LinearLayout container, ImageView arrowIcon)
	{
		// Reserves three observable local field slots, unlike the sibling bindings here that pass
		// zero, so the subclass can register up to three observables for change callbacks.
		super(bindingComponent, root_, 3);
		this.iconImage = iconImage;
		this.nameText = nameText;
		this.valueText = valueText;
		this.infoGroup = infoGroup;
		this.statusIcon = statusIcon;
		this.detailText = detailText;
		this.actionButton = actionBtn;
		this.labelText = labelText;
		this.container = container;
		this.arrowIcon = arrowIcon;
	}

	public abstract void setViewModel(OBDViewModel viewModel_);
}

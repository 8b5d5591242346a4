/*
 * Keeps direct references to the views of an inspection order layout: seven buttons and text views
 * for actions and headings, a price text, a content layout, a photo, a card and six info texts.
 * They are taken once from the constructor arguments and never reassigned. The class also holds
 * three plain variables for an order entity, a status code and an action handler. Because the
 * class is abstract, a concrete subclass supplies the views and does the binding, while callers
 * read the final fields to reach views without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.model.InspectionRequestOrderEntity;
import app.inspection.InspectionDetail;

public abstract class InspectionOrderBinding3 extends ViewDataBinding {
	public final MaterialButton primaryButton;

	public final MaterialTextView titleText;

	public final MaterialTextView subtitleText;

	public final MaterialButton acceptButton;

	public final MaterialButton rejectButton;

	public final MaterialButton callButton;

	public final MaterialButton cancelButton;

	public final MaterialTextView priceText;

	public final ConstraintLayout layout;

	public final AppCompatImageView photoImage;

	public final CardView card;

	public final MaterialTextView infoText1;

	public final MaterialTextView infoText2;

	public final MaterialTextView infoText3;

	public final MaterialTextView infoText4;

	public final MaterialTextView infoText5;

	public final MaterialTextView infoText6;

	public InspectionOrderBinding3(Object bindingComponent, View root_, MaterialButton primaryBtn,
					   MaterialTextView tvTitle, MaterialTextView tvSubtitle, MaterialButton acceptBtn,
					   MaterialButton rejectBtn, MaterialButton callBtn, MaterialButton cancelBtn,
					   MaterialTextView tvPrice, ConstraintLayout layoutContent, AppCompatImageView ivPhoto,
					   CardView layoutCard, MaterialTextView tvInfo1, MaterialTextView tvInfo2,
					   MaterialTextView tvInfo3, MaterialTextView tvInfo4, MaterialTextView tvInfo5,
					   MaterialTextView tvInfo6)
	{
		// Passes zero as the number of observable local fields, so no slots are set aside for
		// listening to observable data.
		super(bindingComponent, root_, 0);
		this.primaryButton = primaryBtn;
		this.titleText = tvTitle;
		this.subtitleText = tvSubtitle;
		this.acceptButton = acceptBtn;
		this.rejectButton = rejectBtn;
		this.callButton = callBtn;
		this.cancelButton = cancelBtn;
		this.priceText = tvPrice;
		this.layout = layoutContent;
		this.photoImage = ivPhoto;
		this.card = layoutCard;
		this.infoText1 = tvInfo1;
		this.infoText2 = tvInfo2;
		this.infoText3 = tvInfo3;
		this.infoText4 = tvInfo4;
		this.infoText5 = tvInfo5;
		this.infoText6 = tvInfo6;
	}

	/**
	 * These three variables have no setters in this class and start as null; statusCode is a boxed
	 * Integer, so code reading it must handle null before unboxing.
	 */
	public InspectionRequestOrderEntity order;

	public Integer statusCode;

	public InspectionDetail actionHandler;

}

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.model.InspectionRequestOrderEntity;
import app.inspection.InspectionDetail;

/**
 * Base binding class for an inspection order item
 */
public abstract class BaseInspectionOrderBinding extends ViewDataBinding {

  /**
   * Group of UI elements shown in header
   */
  public final Group headerGroup;

  /**
   * Primary action button
   */
  public final MaterialButton primaryButton;

  /**
   * Title text
   */
  public final MaterialTextView titleText;

  /**
   * Subtitle text
   */
  public final MaterialTextView subtitleText;

  /**
   * Date text
   */
  public final MaterialTextView dateText;

  /**
   * Accept button
   */
  public final MaterialButton acceptButton;

  /**
   * Reject button
   */
  public final MaterialButton rejectButton;

  /**
   * Cancel order button
   */
  public final MaterialButton cancelButton;

  /**
   * Submit button
   */
  public final MaterialButton submitButton;

  /**
   * Status of order
   */
  public final MaterialTextView statusText;

  /**
   * Retry button
   */
  public final MaterialButton retryButton;

  /**
   * Status of order
   */
  public String orderStatus;

  /**
   * Order shown by this item
   */
  public InspectionRequestOrderEntity order;

  /**
   * Has no setter in this class and is not read by the constructor; subclasses or callers decide
   * its meaning.
   */
  public Integer position;

  /**
   * Separate from order; the constructor sets neither, so both stay null until assigned.
   */
  public InspectionRequestOrderEntity orderItem;

  /**
   * Address text
   */
  public final MaterialTextView addressText;

  /**
   * Icon image
   */
  public final AppCompatImageView iconImage;

  /**
   * Container for the UI elements
   */
  public final ConstraintLayout contentLayout;

  /**
   * Name text
   */
  public final MaterialTextView nameText;

  /**
   * Group of UI elements containing data details
   */
  public final Group detailsGroup;

  /**
   * Phone number text
   */
  public final MaterialTextView phoneText;

  /**
   * Email address text
   */
  public final MaterialTextView emailText;

  /**
   * Price text
   */
  public final MaterialTextView priceText;

  /**
   * Container for action buttons
   */
  public final LinearLayout actionLayout;

  /**
   * Card view of the item
   */
  public final CardView cardView;

  /**
   * Footer layout container
   */
  public final ConstraintLayout footerLayout;

  /**
   * Note text
   */
  public final MaterialTextView noteText;

  /**
   * Group around the radio buttons
   */
  public final Group radioGroupContainer;

  /**
   * Inspector text
   */
  public final MaterialTextView inspectorText;

  /**
   * Group of option views
   */
  public final Group optionsGroup;

  /**
   * Time slot text
   */
  public final MaterialTextView slotText;

  /**
   * First radio button
   */
  public final RadioButton firstRadio;

  /**
   * Second radio button
   */
  public final RadioButton secondRadio;

  /**
   * Group of answer views
   */
  public final Group answerGroup;

  /**
   * Radio group holding the choices
   */
  public final RadioGroup choiceGroup;

  /**
   * Time text
   */
  public final MaterialTextView timeText;

  /**
   * Location text
   */
  public final MaterialTextView locationText;

  /**
   * Remarks text
   */
  public final MaterialTextView remarksText;

  /**
   * Reference text
   */
  public final MaterialTextView referenceText;

  /**
   * Selected order
   */
  public String selectedOrder;

  /**
   * Trip state of the technician's orders, which picks the order list title
   */
  public String selectedStatus;

  /**
   * Inspection detail of the order
   */
  public InspectionDetail detail;

  /**
   * Constructor
   * @param component Binding component
   * @param view Inflated view
   */
  public BaseInspectionOrderBinding(
      Object component,
      View view,
      Group headerGroup,
      MaterialButton primaryButton,
      MaterialTextView titleText,
      MaterialTextView subtitleText,
      MaterialTextView dateText,
      MaterialButton acceptButton,
      MaterialButton rejectButton,
      MaterialButton cancelButton,
      MaterialButton submitButton,
      MaterialTextView statusText,
      MaterialButton retryButton,
      MaterialTextView addressText,
      AppCompatImageView iconImage,
      ConstraintLayout contentLayout,
      MaterialTextView nameText,
      Group detailsGroup,
      MaterialTextView phoneText,
      MaterialTextView emailText,
      MaterialTextView priceText,
      LinearLayout actionLayout,
      CardView cardView,
      ConstraintLayout footerLayout,
      MaterialTextView noteText,
      Group radioGroupContainer,
      MaterialTextView inspectorText,
      Group optionsGroup,
      MaterialTextView slotText,
      RadioButton firstRadio,
      RadioButton secondRadio,
      Group answerGroup,
      RadioGroup choiceGroup,
      MaterialTextView timeText,
      MaterialTextView locationText,
      MaterialTextView remarksText,
      MaterialTextView referenceText
  ) {
    // Zero observable local fields, so changes inside order or detail are not observed; views
    // update only when the owning code rebinds them.
    super(component, view, 0);

    this.headerGroup = headerGroup;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.statusText = statusText;
    this.retryButton = retryButton;

    this.addressText = addressText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.detailsGroup = detailsGroup;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.priceText = priceText;
    this.actionLayout = actionLayout;
    this.cardView = cardView;
    this.footerLayout = footerLayout;
    this.noteText = noteText;
    this.radioGroupContainer = radioGroupContainer;
    this.inspectorText = inspectorText;
    this.optionsGroup = optionsGroup;
    this.slotText = slotText;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.answerGroup = answerGroup;
    this.choiceGroup = choiceGroup;

    this.timeText = timeText;
    this.locationText = locationText;
    this.remarksText = remarksText;
    this.referenceText = referenceText;
  }
}

package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base class for the document upload fragment
 */
public abstract class BaseDocumentUploadBinding extends ViewDataBinding {

  /**
   * Pan card title
   */
  public final MaterialTextView panCardTitle;

  /**
   * Aadhaar card title
   */
  public final MaterialTextView aadhaarTitle;

  /**
   * Passport size photo title
   */
  public final MaterialTextView passportTitle;

  /**
   * Birth proof title
   */
  public final MaterialTextView birthProofTitle;

  /**
   * List of PAN card images
   */
  public final RecyclerView panCardList;

  /**
   * List of Aadhaar card images
   */
  public final RecyclerView aadhaarList;

  /**
   * List of passport photo images
   */
  public final RecyclerView passportList;

  /**
   * List of Birth proof images
   */
  public final RecyclerView birthProofList;

  /**
   * Button to submit the details
   */
  public final MaterialButton submitButton;

  /**
   * Common title for each section
   */
  public String title;

  /**
   * Constructor
   * @param component Binding component
   * @param view Inflated view
   */
  public BaseDocumentUploadBinding(Object component,
      View view,
      MaterialTextView panCardTitle,
      MaterialTextView aadhaarTitle,
      MaterialTextView passportTitle,
      MaterialTextView birthProofTitle,
      RecyclerView aadhaarList,
      RecyclerView birthProofList,
      RecyclerView panCardList,
      RecyclerView passportList,
      MaterialButton submitButton
  ) {
    // Zero observable local fields, so title changes reach the views only through setTitle and a
    // rebind.
    super(component, view, 0);

    // Parameter order differs from field order: lists arrive as aadhaar, birth proof, PAN card,
    // passport, so subclasses must pass them in that order.
    this.panCardTitle = panCardTitle;
    this.aadhaarTitle = aadhaarTitle;
    this.passportTitle = passportTitle;
    this.birthProofTitle = birthProofTitle;
    this.panCardList = panCardList;
    this.aadhaarList = aadhaarList;
    this.passportList = passportList;
    this.birthProofList = birthProofList;
    this.submitButton = submitButton;
  }

  /**
   * Substitutes common title for each section
   * @param title Title
   */
  public abstract void setTitle(String title);
}

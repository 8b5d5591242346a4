package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base binding class for the QR code scan screen
 */
public abstract class BaseQrScanBinding extends ViewDataBinding {

  /**
   * Not read anywhere in this class; kept as a named zero for callers that pass a flags argument.
   */
  public static final int NO_FLAGS = 0;

  /** Button to go back to previous screen */
  public final MaterialButton backButton;

  /** Button to complete QR code scanning */
  public final MaterialButton finishButton;

  /** Bucket title */
  public final MaterialTextView bucketText;

  /** Close icon of the image preview */
  public final ImageView closeButton;

  /** Captured image preview */
  public final ImageView imageView;

  /** Container for image preview */
  public final RelativeLayout imageLayout;

  /** Camera icon */
  public final ImageView cameraIcon;

  /** No radio button */
  public final RadioButton noRadio;

  /** Button to open a QR code scanner */
  public final AppCompatImageView openScannerButton;

  /** Container for answer radio buttons */
  public final RadioGroup answerGroup;

  /** Group of the QR code scanning views */
  public final Group scanGroup;

  /** Image status text */
  public final MaterialTextView statusText;

  /** Yes radio button */
  public final RadioButton yesRadio;

  /**
   * Constructor
   * @param component Binding component
   * @param view Inflated view
   * @param backButton Button to go back to previous screen
   * @param finishButton Button to complete QR code scanning
   * @param bucketText Bucket title
   * @param closeButton Close icon of the image preview
   * @param imageView Captured image preview
   * @param imageLayout Container for image preview
   * @param cameraIcon Camera icon
   * @param noRadio No radio button
   * @param openScannerButton Button to open a QR code scanner
   * @param answerGroup Container for answer radio buttons
   * @param scanGroup Group of the QR code scanning views
   * @param statusText Image status text
   * @param yesRadio Yes radio button
   */
  public BaseQrScanBinding(
      Object component,
      View view,
      MaterialButton backButton,
      MaterialButton finishButton,
      MaterialTextView bucketText,
      ImageView closeButton,
      ImageView imageView,
      RelativeLayout imageLayout,
      ImageView cameraIcon,
      RadioButton noRadio,
      AppCompatImageView openScannerButton,
      RadioGroup answerGroup,
      Group scanGroup,
      MaterialTextView statusText,
      RadioButton yesRadio
  ) {
    // Zero observable local fields: this screen binds no variables, so all view state is set by
    // the owning code through these references.
    super(component, view, 0);

    this.backButton = backButton;
    this.finishButton = finishButton;
    this.bucketText = bucketText;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.imageLayout = imageLayout;
    this.cameraIcon = cameraIcon;
    this.noRadio = noRadio;
    this.openScannerButton = openScannerButton;
    this.answerGroup = answerGroup;
    this.scanGroup = scanGroup;
    this.statusText = statusText;
    this.yesRadio = yesRadio;
  }

    /**
     * Inflates fragment_qr_code and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static BaseQrScanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BaseQrScanBinding>inflateInternal(inflater, in.droom.eco.R.layout.fragment_qr_code, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

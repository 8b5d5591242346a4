/*
 * Holds typed references to the camera screen's views (a back button, the root ConstraintLayout,
 * an image, the title text, a SquareOverlay and a CameraX PreviewView), so subclasses and callers
 * reach them without findViewById. The fields are final and set once by the constructor, which a
 * concrete subclass calls with views it has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.image_processing.SquareOverlay;

public abstract class CameraBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ImageButton backButton;
    public final ConstraintLayout root;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final SquareOverlay overlay;
    public final PreviewView previewView;

    static {
        ZERO = 0;
    }

    public CameraBinding(Object _bindingComponent, View _root
        , ImageButton backButton
        , ConstraintLayout root
        , androidx.appcompat.widget.AppCompatImageView image
        , com.google.android.material.textview.MaterialTextView titleText
        , SquareOverlay overlay
        , PreviewView previewView
        ) {
        // The 0 tells ViewDataBinding that this layout tracks no observable fields, so no change
        // listeners are registered.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.root = root;
        this.image = image;
        this.titleText = titleText;
        this.overlay = overlay;
        this.previewView = previewView;
    }
}

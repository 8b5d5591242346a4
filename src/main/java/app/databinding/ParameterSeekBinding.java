/*
 * Abstract binding base for the seek-bar parameter layout. It holds three frames, a container, the
 * seek bar and min and max text views, plus handler and parameters variables. The static inflate
 * inflates layout_inspection_sound with DataBindingUtil's default component, and the binding built
 * for that layout is returned typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.inspection.ParameterComponents;

import app.inspection.ui.ParameterActionListener;

public abstract class ParameterSeekBinding extends ViewDataBinding {
    /**
     * Assigned in the static block below, so it is fixed at 0 once the class is loaded.
     */
    public static final int DEFAULT_VALUE;
    public final FrameLayout frameStart;
    public final FrameLayout frameCenter;
    public final FrameLayout frameEnd;
    public final ConstraintLayout container;
    public final SeekBar seekBar;
    public final MaterialTextView minText;
    public final MaterialTextView maxText;
    public ParameterActionListener mHandler;
    public ParameterComponents mParameters;

    static {
        DEFAULT_VALUE = 0;
    }

    public ParameterSeekBinding(Object _bindingComponent, View _root
        , FrameLayout frameStart
        , FrameLayout frameCenter
        , FrameLayout frameEnd
        , ConstraintLayout container
        , SeekBar seekBar
        , MaterialTextView minText
        , MaterialTextView maxText
    ) {
        super(_bindingComponent, _root, 0);
        this.frameStart = frameStart;
        this.frameCenter = frameCenter;
        this.frameEnd = frameEnd;
        this.container = container;
        this.seekBar = seekBar;
        this.minText = minText;
        this.maxText = maxText;
    }
    /**
     * getParameterComponents returns mParameters directly, so it is null until an implementation
     * of this setter stores a value there.
     */
    public abstract void setParameterComponents(ParameterComponents parameters);

    public ParameterComponents getParameterComponents() {
        return mParameters;
    }

    /**
     * Inflates layout_inspection_sound and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static ParameterSeekBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root, and root is used only
        // for layout parameters; a null root is then allowed by LayoutInflater.
        return ViewDataBinding.<ParameterSeekBinding>inflateInternal(inflater, in.droom.eco.R.layout.layout_inspection_sound, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

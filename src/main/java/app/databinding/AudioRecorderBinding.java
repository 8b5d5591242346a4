/*
 * Binds a recording-control layout to a ParameterComponents value and shows that component's
 * description in minText. The constructor finds the views by index through viewIds, passes the
 * named ones to the base binding, tags the root view with this binding and asks for a first full
 * rebind. setVariable and setParameterComponents store their values, set a dirty bit and request a
 * rebind. executeBindings then copies and clears the bits under the lock, sets the description
 * text and hides minText when there is no description. The dirtyFlags field is the state shared
 * between the setters and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import in.droom.eco.R;
import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.ParameterComponents;
import app.inspection.ui.ParameterActionListener;

public final class AudioRecorderBinding extends ParameterSeekBinding {

  /**
   * Maps layout view ids to indices in the array that mapBindings fills; the size 13 passed in the
   * constructor must exceed the largest index here, 12.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_sound_status, 2);
    viewIds.put(R.id.divider_1, 3);
    viewIds.put(R.id.start_guideline, 4);
    viewIds.put(R.id.end_guideline, 5);
    viewIds.put(R.id.seekbar_audio, 6);
    viewIds.put(R.id.btn_rec, 7);
    viewIds.put(R.id.view_disable_rec, 8);
    viewIds.put(R.id.btn_stop, 9);
    viewIds.put(R.id.view_disable_stop, 10);
    viewIds.put(R.id.btn_play, 11);
    viewIds.put(R.id.view_disable_play, 12);
  }

  /**
   * Bit 0x1 marks a new parameter object and 0x4 a full rebind; 0x8 and 0x10 are only ever set on
   * the local copy inside executeBindings.
   */
  public long dirtyFlags;

  public AudioRecorderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
    // mapBindings walks the view tree once and returns the views at the indices given by viewIds;
    // the count 13 covers indices 0 to 12.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewIds));
  }

  private AudioRecorderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view,
      final Object[] os) {
    // Array indices must match viewIds, for example os[6] is seekbar_audio and os[11] is btn_play.
    super(bindingComponent, view, (FrameLayout) os[11], (FrameLayout) os[7], (FrameLayout) os[9],
        (ConstraintLayout) os[0], (SeekBar) os[6], (MaterialTextView) os[1],
        (MaterialTextView) os[2]);
    dirtyFlags = -1;
    final View divider1 = (View) os[3];
    final Guideline endGuideline = (Guideline) os[5];
    final Guideline startGuideline = (Guideline) os[4];
    final ImageView viewDisablePlay = (ImageView) os[12];
    final ImageView viewDisableRec = (ImageView) os[8];
    final ImageView viewDisableStop = (ImageView) os[10];
    // mapBindings has already located these views, so their tags are cleared before the binding
    // stores itself on the root under R.id.dataBinding.
    this.container.setTag(null);
    this.minText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Replaces the -1 set above with the full-rebind bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object callerObj, final int callbackId) {
    // No observable fields are registered, so no change notification marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Reading and clearing together under the lock means a setter running during this pass sets
    // bits for the next pass instead of losing them.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final ParameterComponents parameters = this.mParameters;
    String description = null;
    int minTextVisibility = 0;
    // Mask 0x5 is the parameter bit 0x1 plus the full-rebind bit 0x4; after invalidateAll the
    // flags are 0x4, so 0x4 & 0x5 is non-zero and the text is refreshed.
    final long RPAREN = dirtyFlags & 0x5L;
    if (RPAREN != 0) {
      ComponentOptions componentOptions = null;
      if (parameters != null) {
        componentOptions = parameters.getComponent_options();
      }
      if (componentOptions != null) {
        description = componentOptions.getDescription();
      }
      // True when a description exists; a null parameter, null options or null description all
      // leave it false, so minText becomes GONE.
      final boolean descriptionNull = description != null;
      if (RPAREN != 0) {
        dirtyFlags |= descriptionNull ? 0x10L : 0x8L;
      }
      minTextVisibility = descriptionNull ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // description may still be null here and is passed to BindingAdapters.setText as is.
      BindingAdapters.setText(this.minText, description);
      this.minText.setVisibility(minTextVisibility);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Id 14 is the parameter object and id 1 the action handler; any other id returns false so the
    // caller knows it was not taken. Storing the handler sets no dirty bit because no view here
    // reads it.
    if (14 == variableId) {
      setParameterComponents((ParameterComponents) variable);
    } else if (1 == variableId) {
      mHandler = (ParameterActionListener) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setParameterComponents(final ParameterComponents parameters) {
    // The object is stored before bit 0x1 is set and the rebind requested, so the next
    // executeBindings reads the new value.
    this.mParameters = parameters;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }
}

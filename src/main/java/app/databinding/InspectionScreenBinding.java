/*
 * Binds the inspection screen's header and footer to an InspectionViewModel: it shows the position
 * as a count, switches the forward button between next and finish text, hides the back button on
 * the first screen and shows the bucket and screen names. executeBindings subscribes to three of
 * the view model's LiveData values through slots 0 to 2, and onFieldChange turns their updates
 * into dirty bits that drive the next pass. Both buttons share one callback: PositionClickListener
 * reports id 1 or 2 to onPositionClick, which steps the view model back or asks it to move
 * forward. Until setViewModel supplies a view model, the pass uses defaults: position 0, no
 * screens and no names.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import ui.click.PositionClickListener;
import checks.NullChecks;
import concurrent.CoroutineDispatchers;
import in.droom.eco.R;
import in.droom.eco.inspection.InspectionBucket;
import in.droom.eco.inspection.InspectionDataScreen;
import in.droom.eco.inspection.InspectionViewModel;
import in.droom.eco.model.Event;
import app.inspection.ui.SetNextScreenContinuation;
import scopes.ViewModelScopes;
import util.StringFormatter;

import java.util.ArrayList;

public final class InspectionScreenBinding extends InspectionActionsBinding implements PositionClickListener.ItemClickCallback {

  /**
   * Indices 7 and 8 come after 0 to 6, which the constructor uses for the buttons, texts and
   * container; the size 9 given to mapBindings covers 0 to 8.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.scroll_view, 7);
    viewIds.put(R.id.linearLayout, 8);
  }

  /**
   * Carries id 2, so clicks on finishButton reach onPositionClick as case 2.
   */
  public final PositionClickListener nextClickListener;

  /**
   * Carries id 1, so back-button clicks reach onPositionClick as case 1.
   */
  public final PositionClickListener backClickListener;

  // Bits 0-2: observed position, screen list and current screen; bit 3: view model; bit 4: full rebind.
  public long dirtyFlags;

  public InspectionScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIds));
  }

  private InspectionScreenBinding(final androidx.databinding.DataBindingComponent bindingComponent,
      final View view, final Object[] os) {
    super(bindingComponent, view, (MaterialButton) os[5], (MaterialButton) os[6],
        (MaterialTextView) os[1], (LinearLayout) os[8], (LinearLayout) os[4],
        (MaterialTextView) os[2], (NestedScrollView) os[7], (MaterialTextView) os[3]);
    dirtyFlags = -1;
    this.backButton.setTag(null);
    this.finishButton.setTag(null);
    this.statusText.setTag(null);
    this.actionContainer.setTag(null);
    ((LinearLayout) os[0]).setTag(null);
    this.scanTitle.setTag(null);
    this.actionTitle.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Both listeners are created before invalidateAll, so the first pass, which runs with bit
    // 0x10, can attach them.
    nextClickListener = new PositionClickListener(this, 2);
    backClickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object callerObj, final int callbackId) {
    // Slot numbers match the updateLiveDataRegistration calls: 0 is currentScreenPosition, 1 the
    // screen list and 2 the current screen. Each slot sets its own bit so only the views that
    // depend on it refresh; callback ids other than 0 return false.
    boolean variableSet = false;
    switch (localFieldId) {
      case 0: {
        final LiveData variable = (LiveData) callerObj;
        if (callbackId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
            variableSet = true;
          }
        }
        break;
      }
      case 1: {
        final LiveData variable = (LiveData) callerObj;
        if (callbackId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
            variableSet = true;
          }
        }
        break;
      }
      case 2: {
        final LiveData variable = (LiveData) callerObj;
        if (callbackId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x4L;
            variableSet = true;
          }
        }
        break;
      }
      default: {
        variableSet = false;
      }
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final InspectionViewModel viewModel = this.mViewModel;
    int BackButtonVisibility = 0;
    int ActionContainerVisibility = 0;
    String finishButtonText = null;
    String positionText = null;
    String screenName = null;
    String bucketDisplayName = null;
    boolean isBriefBucket = false;
    // 0x1f covers all five input bits; the inner masks pick the inputs each group of views depends
    // on.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x1b is position, screen list, view model and full rebind; the current-screen bit 0x4 does
      // not affect the counter or the button text.
      if ((dirtyFlags & 0x1bL) != 0) {
        androidx.lifecycle.LiveData<Integer> positionData = null;
        androidx.lifecycle.LiveData<ArrayList<InspectionDataScreen>> dataScreensData = null;
        if (viewModel != null) {
          positionData = viewModel.currentScreenPosition;
          dataScreensData = viewModel.getDataScreens();
        }
        // Registration is redone on every pass, so a new view model's LiveData takes the place of
        // the old one in each slot.
        updateLiveDataRegistration(0, positionData);
        updateLiveDataRegistration(1, dataScreensData);
        final Integer positionValue = positionData != null ? positionData.getValue() : null;
        final ArrayList<InspectionDataScreen> dataScreens = dataScreensData != null ? dataScreensData.getValue() : null;
        // A null position unboxes to 0, so a missing value is treated as the first screen.
        final int position = ViewDataBinding.safeUnbox(positionValue);
        final int screenCount = dataScreens != null ? dataScreens.size() : 0;
        final long backButtonFlags = (dirtyFlags & 0x19L);
        if (backButtonFlags != 0) {
          // Example: position 0 hides the back button, while position 2 shows it.
          final boolean hasPreviousScreen = position > 0;
          if (backButtonFlags != 0) {
            dirtyFlags |= hasPreviousScreen ? 0x100L : 0x80L;
          }
          BackButtonVisibility = hasPreviousScreen ? View.VISIBLE : View.GONE;
        }
        final int lastScreenIndex = screenCount - 1;
        // Example: with 5 screens lastScreenIndex is 4, so positions 0 to 3 show the next text and
        // position 4 shows finish; with no screens it is -1, so even position 0 shows finish.
        final boolean hasNextScreen = position < lastScreenIndex;
        if ((dirtyFlags & 0x1bL) != 0) {
          dirtyFlags |= hasNextScreen ? 0x400L : 0x200L;
        }
        // The shown number is 1-based: position 2 gives "3 / " ahead of the screen count.
        positionText = StringFormatter.concat(position + 1 + " / ", screenCount);
        finishButtonText = this.finishButton.getResources().getString(hasNextScreen ? R.string.btn_next : R.string.btn_finish);
      }
      // 0x1c is current screen, view model and full rebind. The selected bucket is read only here
      // and is not observed, so a change of bucket alone does not refresh these views.
      final long screenFlags = (dirtyFlags & 0x1cL);
      if (screenFlags != 0) {
        androidx.lifecycle.LiveData<InspectionDataScreen> screenData = null;
        InspectionBucket bucket = null;
        if (viewModel != null) {
          screenData = viewModel.getCurrentScreen();
          bucket = viewModel.getSelectedBucket();
        }
        updateLiveDataRegistration(2, screenData);
        final InspectionDataScreen screen = screenData != null ? screenData.getValue() : null;
        final String bucketName = bucket != null ? bucket.getBucket_name() : null;
        screenName = screen != null ? screen.getScreen_name() : null;
        isBriefBucket = bucketName != null && bucketName.equals("brief");
        if (screenFlags != 0) {
          dirtyFlags |= isBriefBucket ? 0x1000L : 0x800L;
        }
        // The display name is refreshed only on a view-model change or a full rebind (0x18), not
        // when only the current screen changes.
        if ((dirtyFlags & 0x18L) != 0 && bucket != null) {
          bucketDisplayName = bucket.getBucket_display_name();
        }
      }
    }
    boolean isEnterDetails = false;
    // Bit 0x1000 was set above only for the "brief" bucket, so the screen name is compared only in
    // that case.
    if ((dirtyFlags & 0x1000L) != 0 && screenName != null) {
      isEnterDetails = screenName.equals("Enter Details");
    }
    final long actionContainerFlags = (dirtyFlags & 0x1cL);
    if (actionContainerFlags != 0) {
      // The container hides only when the bucket is "brief" and the screen is named "Enter
      // Details"; any other combination keeps it VISIBLE.
      if (!isBriefBucket) {
        isEnterDetails = false;
      }
      if (actionContainerFlags != 0) {
        dirtyFlags |= isEnterDetails ? 0x40L : 0x20L;
      }
      if (isEnterDetails) {
        ActionContainerVisibility = View.GONE;
      } else {
        ActionContainerVisibility = View.VISIBLE;
      }
    }
    // The listeners are final, so they are attached once on a full rebind and later passes leave
    // them alone.
    if ((dirtyFlags & 0x10L) != 0) {
      this.backButton.setOnClickListener(backClickListener);
      this.finishButton.setOnClickListener(nextClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.backButton.setVisibility(BackButtonVisibility);
    }
    if ((dirtyFlags & 0x1bL) != 0) {
      BindingAdapters.setText(finishButton, finishButtonText);
      BindingAdapters.setText(actionTitle, positionText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      BindingAdapters.setText(statusText, bucketDisplayName);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.actionContainer.setVisibility(ActionContainerVisibility);
      BindingAdapters.setText(scanTitle, screenName);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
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
    // Only id 24, the view model, is accepted; other ids return false.
    boolean variableSet = true;
    if (24 == variableId) {
      setViewModel((InspectionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(final InspectionViewModel viewModel) {
    // Bit 0x8 makes the next pass register all three LiveData slots again against the new view
    // model.
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  // Listener id 1 is the back button, id 2 the next/finish button.
  @Override
  public final void onPositionClick(final int position) {
    final InspectionViewModel viewModel;
    switch (position) {
      case 1: {
        viewModel = this.mViewModel;
        final boolean viewModelNNotNull = viewModel != null;
        if (viewModelNNotNull) {
          // When in-flow back navigation is enabled, the view model steps one screen back;
          // otherwise the press goes out as a one-time Event carrying backEventValue.
          if (viewModel.screenBackEnabled) {
            final Integer currentPosition = viewModel.currentScreenPosition.getValue();
            NullChecks.checkNotNull(currentPosition);
            // At position 0 nothing happens, so the back step never goes before the first screen.
            if (currentPosition.intValue() > 0) {
              final androidx.lifecycle.MutableLiveData<Integer> positionData = viewModel.currentScreenPosition;
              final Integer positionValue = positionData.getValue();
              // The position is lowered first and the current screen is then looked up at the new
              // index, so both LiveData stay in step; for example position 3 becomes 2 and
              // dataScreens.get(2) becomes the current screen.
              positionData.setValue(positionValue != null ? Integer.valueOf(positionValue.intValue() - 1) : null);
              final androidx.lifecycle.MutableLiveData<InspectionDataScreen> screenData = viewModel.getCurrentScreen();
              final ArrayList<InspectionDataScreen> dataScreens = viewModel.getDataScreens().getValue();
              NullChecks.checkNotNull(dataScreens);
              final Integer newPosition = viewModel.currentScreenPosition.getValue();
              screenData.setValue(dataScreens.get(newPosition != null ? newPosition.intValue() : 0));
            }
          } else {
            viewModel.backEvent.setValue(new Event<>(viewModel.backEventValue));
          }
        }
        break;
      }
      case 2: {
        viewModel = this.mViewModel;
        final boolean viewModelNNotNull1 = viewModel != null;
        // Forward movement starts only when validateScreen returns true; otherwise the click does
        // nothing here.
        if (viewModelNNotNull1 && viewModel.validateScreen()) {
          androidx.compose.ui.platform.y_2.L(ViewModelScopes.scopeOf(viewModel), CoroutineDispatchers.background, 0, new SetNextScreenContinuation(viewModel, null), 2);
        }
        break;
      }
    }
  }
}

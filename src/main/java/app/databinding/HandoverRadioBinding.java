/*
 * Binds a screen to a VelocityMainViewModel. The screen has a title, a list, a question line, a
 * two-button radio group and a submit button. The view model's statusColor LiveData is the only
 * observed value, and its integer decides which parts show and which question text appears.
 * setViewModel marks 0x2, invalidateAll marks 0x4, and a LiveData change marks 0x1 through
 * onFieldChange. executeBindings acts when any of these three bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.R;
import in.droom.eco.velocity.VelocityMainViewModel;

public final class HandoverRadioBinding extends VelocityMainBinding3  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The radio group, both radio buttons and submit are found by id at slots 4 to 7. Slots 1
        // to 3 have no id entry here and have their tags cleared in the constructor; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.yesRadioBtn, 5);
        sViewsWithIds.put(R.id.noRadioBtn, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    public long mDirtyFlags = -1;

    public HandoverRadioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                null, sViewsWithIds));
    }

    // the layout's views are mapped first so they can be handed to the base binding
    private HandoverRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the title is slot 2, the
        // list slot 3 and the question line slot 1. The radio buttons at slots 5 and 6 are not
        // passed on.
        super(bindingComponent, root, (MaterialTextView) bindings[2], (RadioGroup) bindings[4],
                (RecyclerView) bindings[3], (MaterialButton) bindings[7], (MaterialTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.listView.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((VelocityMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(VelocityMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is part of the 0x7 mask executeBindings checks, so a new view model makes
            // the next pass re-read statusColor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the statusColor LiveData, is observed, and only a field id of 0 marks it
        // dirty; anything else reports no change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusColor = 0;
        VelocityMainViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelStatusColor = null;
        Integer viewModelStatusColorGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.statusColor
                    viewModelStatusColor = viewModel.getStatusColor();
                }
                // Registers the LiveData at local slot 0, replacing any earlier registration
                // there, so a new value returns through onFieldChange and marks 0x1.
                updateLiveDataRegistration(0, viewModelStatusColor);


                if (viewModelStatusColor != null) {
                    // read the current value of viewModel.statusColor
                    viewModelStatusColorGetValue = viewModelStatusColor.getValue();
                }


                // safeUnbox turns a null value into 0. With no view model or no value yet, the
                // status is 0: title and list are GONE and the question line is empty.
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusColor = ViewDataBinding.safeUnbox(viewModelStatusColorGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            int status = androidxDatabindingViewDataBindingSafeUnboxViewModelStatusColor;
            // statuses 508 and 722 show the title and the list
            this.titleText.setVisibility(status == 508 || status == 722 ? View.VISIBLE : View.GONE);
            this.listView.setVisibility(status == 508 || status == 722 ? View.VISIBLE : View.GONE);
            MaterialTextView question = this.footerText;
            // Example: 605 hides the title and list and shows the qr_code_mapping_question string;
            // 606 hides them but shows key_handover_question. Any status other than 508, 605, 606
            // or 722 leaves the text empty.
            question.setText(status == 508 || status == 606 || status == 722
                    ? question.getContext().getResources().getString(R.string.key_handover_question)
                    : status == 605
                    ? question.getContext().getResources().getString(R.string.qr_code_mapping_question) : "");
        }
    }

}

/*
 * Binds an Integer truck type to the text, image and button of a document card. setTruckType or
 * setVariable stores the value and sets a dirty bit, requestRebind schedules executeBindings, and
 * that method picks string and drawable resources from the type. In dirtyFlags, bit 1 means the
 * type changed and bit 2 means a full invalidation, and each method here reads or writes them
 * under the binding's own lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.R;

public final class DocumentCollectionBinding extends InspectionItemBaseBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2, which
     * still lies inside mask 3, so the first bind writes all views.
     */
    public long dirtyFlags = -1L;

    public DocumentCollectionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private DocumentCollectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // Slot 0 is the card root and slots 1 to 3 go to the base class; the setTag(null) calls
        // below clear the tags mapBindings used to locate these views.
        super(dataBindingComponent, view, (MaterialTextView) views[2], (ImageView) views[1], (MaterialButton) views[3]);
        ((InspectionItemBaseBinding) this).textView.setTag(null);
        ((InspectionItemBaseBinding) this).imageView.setTag(null);
        ((MaterialCardView) views[0]).setTag(null);
        ((InspectionItemBaseBinding) this).button.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 23 is the only variable id this layout accepts; false tells the caller the id is
        // unknown, and a non-Integer value for 23 fails the cast.
        if (23 != i) {
            return false;
        }
        setTruckType((Integer) obj);
        return true;
    }

    @Override
    public void setTruckType(Integer num) {
        ((InspectionItemBaseBinding) this).mTruckType = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setTruckType arriving
            // during the bind sets a fresh bit for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = ((InspectionItemBaseBinding) this).mTruckType;
        // safeUnbox turns a null type into 0, which matches none of the listed codes, so a null
        // type shows the start_document_collection text and button with the document_collection
        // image.
        int type = (j & 3) != 0 ? ViewDataBinding.safeUnbox(num) : 0;
        if ((j & 3) != 0) {
            MaterialTextView materialTextView = ((InspectionItemBaseBinding) this).textView;
            // Worked case: 507 gives document_handover_collection text, document_handover_2 image
            // and begin_document_handover button; 705 shares the text and button of 5 and 6 but
            // gets its own service_document_collection image.
            if (type == 5 || type == 6 || type == 705) {
                materialTextView.setText(materialTextView.getContext().getResources().getString(R.string.document_collection_from_seller));
            } else if (type == 507) {
                materialTextView.setText(materialTextView.getContext().getResources().getString(R.string.document_handover_collection));
            } else if (type == 602 || type == 603 || type == 607) {
                materialTextView.setText(materialTextView.getContext().getString(R.string.begin_document_handover_from_ninja));
            } else if (type == 719) {
                materialTextView.setText(materialTextView.getContext().getString(R.string.doc_handover_to_buyer));
            } else {
                materialTextView.setText(materialTextView.getContext().getString(R.string.start_document_collection));
            }
            ImageView imageView = ((InspectionItemBaseBinding) this).imageView;
            if (type == 719 || type == 507) {
                imageView.setImageResource(R.drawable.document_handover_2);
            } else if (type != 705) {
                imageView.setImageResource(R.drawable.document_collection);
            } else {
                imageView.setImageResource(R.drawable.service_document_collection);
            }
            MaterialButton materialButton = ((InspectionItemBaseBinding) this).button;
            if (type == 5 || type == 6 || type == 705) {
                materialButton.setText(materialButton.getContext().getString(R.string.begin_document_collection));
            } else if (type == 507) {
                materialButton.setText(materialButton.getContext().getString(R.string.begin_document_handover));
            } else if (type == 719 || type == 602 || type == 603 || type == 607) {
                materialButton.setText(materialButton.getContext().getString(R.string.begin_document_handover));
            } else {
                materialButton.setText(materialButton.getContext().getString(R.string.start_document_collection));
            }
        }
    }
}

/*
 * Binds a card layout of three views: it loads an image into imageView from the bound title and
 * routes clicks on icon to the bound handler. setVariable stores each of four values in the
 * inherited fields, sets that value's dirty bit and schedules a rebind. executeBindings later
 * takes and clears the bits under the same lock, and it touches views only for the title and
 * full-rebind bits. Position, handler and subtitle are read when the icon is clicked, in
 * onPositionClick, so changing them needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import ui.click.PositionClickListener;
import adapters.BindingAdapters;
import app.upload.AppUtils;

public final class CardItemBinding extends ObservationCardBinding implements PositionClickListener.ItemClickCallback {

    // Bits: 1 = title, 2 = position, 4 = handler, 8 = subtitle, 16 = full rebind
    public long dirtyFlags = -1L;

    public final PositionClickListener clickHandler;

    public CardItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private CardItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialCardView) bindings[0], (AppCompatImageView) bindings[1],
                (ImageView) bindings[2]);
        // Clears the tags mapBindings matched on; the root instead keeps this binding under the
        // dataBinding id so it can be found from the view.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.icon.setTag(null);
        view.setTag(in.droom.eco.R.id.dataBinding, this);
        // One listener per binding, attached to icon only on full rebinds; it receives this
        // binding as its ItemClickCallback.
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setVariable that runs during this pass sets bits
        // for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.title;

        // 0x11 is title (1) plus full rebind (16); e.g. flags 0b00010 from a position change skip
        // the image load.
        if ((0x11L & dirtyFlags) != 0L) {
            BindingAdapters.loadImage(this.imageView, title, false);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.icon.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 14, 21, 1 and 10 return false; a value of the wrong type makes the cast
        // throw ClassCastException before any flag is set.
        if (14 == variableId) {
            title = (String) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        } else if (21 == variableId) {
            position = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(21);
            requestRebind();
        } else if (1 == variableId) {
            handler = (app.velocity.tasks.VelocityImageAdapter.VelocityImageActionListener) variable;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (10 == variableId) {
            subtitle = (String) variable;
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onPositionClick(int pos) {
        // Reads the stored values rather than the argument, so the handler gets the last position
        // set through setVariable; with no handler the click does nothing.
        Integer position = this.position;
        app.velocity.tasks.VelocityImageAdapter.VelocityImageActionListener handler = this.handler;
        String subtitle = this.subtitle;

        if (handler != null) {
            handler.onPictureChanged(subtitle, position);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

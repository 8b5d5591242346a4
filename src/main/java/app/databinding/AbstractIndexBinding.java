/*
 * Declares a binding base for a list screen with an icon, an item list, title, subtitle and status
 * texts and a submit button, handed in by the subclass, plus an Integer position variable set
 * through setPosition.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractIndexBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final RecyclerView itemList;
    /**
     * Boxed, so it can be null when no position has been bound.
     */
    public Integer position;
    public final MaterialTextView statusText;
    public final MaterialButton submitButton;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;

    public abstract void setPosition(Integer num);

    public AbstractIndexBinding(Object _bindingComponent, View _root, AppCompatImageView _icon, RecyclerView _itemList, MaterialTextView _titleView, MaterialTextView _subtitleView, MaterialButton _submitButton, MaterialTextView _statusText) {
        // No observed local fields: this base tracks no LiveData.
        super(_bindingComponent, _root, 0);
        this.icon = _icon;
        this.itemList = _itemList;
        this.titleView = _titleView;
        this.subtitleView = _subtitleView;
        this.submitButton = _submitButton;
        this.statusText = _statusText;
    }
}

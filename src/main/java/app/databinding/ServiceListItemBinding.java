/*
 * Holds a service list row's title, subtitle and icon views, plus public fields for its
 * ServiceListEntity item and ServiceChildAdapter actions.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.model.ServiceListEntity;
import servicelist.ServiceChildAdapter;

public abstract class ServiceListItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public ServiceChildAdapter actions;
    public ServiceListEntity item;

    public ServiceListItemBinding(Object obj, View view, MaterialTextView titleText, AppCompatImageView iconView, MaterialTextView subtitleText) {
        // 0 local observable fields, so this binding registers no data for change tracking.
        super(obj, view, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }
}

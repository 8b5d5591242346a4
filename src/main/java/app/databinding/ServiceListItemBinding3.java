/*
 * Abstract base binding holding an icon and two text views of a list row, plus a service entity
 * and a ServiceParentAdapter listener variable.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.model.ServiceListEntity;
import servicelist.ServiceParentAdapter;

public abstract class ServiceListItemBinding3 extends ViewDataBinding {
	/**
	 * Both variables are public, non-final and null until assigned from outside; this class
	 * declares no setters for them.
	 */
	public ServiceListEntity service;

	public ServiceParentAdapter listener;

	public final AppCompatImageView iconImage;

	public final MaterialTextView subtitleText;

	public final MaterialTextView titleText;

	public ServiceListItemBinding3(Object bindingComponent, View root_, AppCompatImageView iconImg,
					   MaterialTextView tvSubtitle, MaterialTextView tvTitle)
	{
		super(bindingComponent, root_, 0);
		this.iconImage = iconImg;
		this.subtitleText = tvSubtitle;
		this.titleText = tvTitle;
	}
}

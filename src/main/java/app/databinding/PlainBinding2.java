/*
 * Minimal binding base with no view references, variables or observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {
	public PlainBinding2(Object bindingComponent, View root_)
	{
		super(bindingComponent, root_, 0);
	}
}

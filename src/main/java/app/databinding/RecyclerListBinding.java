/*
 * Abstract base that keeps a single final RecyclerView, set once by the constructor; the 0 passed
 * to ViewDataBinding means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public static final int ZERO;
    public final androidx.recyclerview.widget.RecyclerView list;

    static {
        ZERO = 0;
    }

    public RecyclerListBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView list
        ) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }
}

/*
 * Holds four RecyclerViews and a refresh button for one layout, each stored once from the
 * constructor; the class binds no data, so any adapter or listener must be set on these fields
 * directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    public final MaterialButton refreshButton;

    public RecyclerListBinding2(Object bindingComponent, View root,
            RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList, MaterialButton refreshButton) {
        // 0 observed fields, so nothing here triggers a rebind.
        super(bindingComponent, root, 0);
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.refreshButton = refreshButton;
    }

}

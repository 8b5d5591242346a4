/*
 * Abstract binding base for an inspection-types layout; it holds only the list view and tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InspectionTypesBinding extends ViewDataBinding {
    public InspectionTypesBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        
        this.recyclerView = recyclerView;
    }
    
    public final RecyclerView recyclerView;
}

/*
 * Abstract data-binding base for an indemnity form layout that holds the form's RecyclerView and
 * submit button as final fields; the 0 passed to the super constructor means no observable fields
 * are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class IndemnityFormBinding extends ViewDataBinding {
    public IndemnityFormBinding(Object bindingComponent, View root, RecyclerView recyclerView, MaterialButton submitButton) {
        super(bindingComponent, root, 0);
        
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }
    
    public final RecyclerView recyclerView;
    public final MaterialButton submitButton;
}

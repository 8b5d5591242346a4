/*
 * Declares a binding base for a document form: an icon, a text input, an action button, a document
 * list and title and description texts, all passed in by the concrete subclass, plus a view model
 * the subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.velocity.VelocityMainViewModel;

public abstract class AbstractDocumentBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialTextView descView;
    public final RecyclerView documentList;
    public final AppCompatImageView icon;
    public final TextInputEditText inputText;
    public final MaterialTextView titleView;
    public VelocityMainViewModel viewModel;

    public abstract void setViewModel(VelocityMainViewModel velocityMainViewModel);

    public AbstractDocumentBinding(Object _bindingComponent, View _root, AppCompatImageView _icon, TextInputEditText _inputText, MaterialButton _actionButton, RecyclerView _documentList, MaterialTextView _titleView, MaterialTextView _descView) {
        // One observed local field is reserved, so a subclass can register one LiveData from the
        // view model in slot 0.
        super(_bindingComponent, _root, 1);
        this.icon = _icon;
        this.inputText = _inputText;
        this.actionButton = _actionButton;
        this.documentList = _documentList;
        this.titleView = _titleView;
        this.descView = _descView;
    }
}

/*
 * Hand-written binding for the OBD progress layout. The constructor finds seven views by id.
 * executeBindings observes the view model's message LiveData as local field 0 and copies its value
 * into messageText, the only view it writes. setViewModel, invalidateAll and a LiveData change
 * arriving through onFieldChange all set dirty under the binding's lock and lead to a rebind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import in.droom.eco.R;
import in.droom.eco.obd.OBDViewModel;

/**
 * Binding of the OBD test progress screen (fragment_obd_operation_progress): its icons, timer label and
 * action button, and the view model's message shown in messageText while the screen's lifecycle owner is
 * active.
 */
public class ObdBinding extends ViewDataBinding {
    public final ImageView connectionIcon;
    public final ImageView iconImage;
    public final ImageView statusIcon;
    public final ImageView arrowIcon;
    public final TextView messageText;
    public final TextView labelText;
    public final TextView actionButton;
    private OBDViewModel viewModel;
    private boolean dirty = true;

    public ObdBinding(Object bindingComponent, View root) {
        // The 1 is the number of observable local fields: the message LiveData at index 0.
        super(bindingComponent, root, 1);
        connectionIcon = root.findViewById(R.id.connectionIcon);
        iconImage = root.findViewById(R.id.iconImage);
        statusIcon = root.findViewById(R.id.statusIcon);
        arrowIcon = root.findViewById(R.id.arrowIcon);
        messageText = root.findViewById(R.id.messageText);
        labelText = root.findViewById(R.id.labelText);
        actionButton = root.findViewById(R.id.actionButton);
        // The tag lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // This schedules the first bind; with no view model set yet, that bind sets empty text.
        invalidateAll();
    }

    public static ObdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_obd_operation_progress, root, attachToRoot);
        // With attachToRoot, the inflater returns the parent, so the inflated layout is the
        // parent's last child.
        if (attachToRoot && root != null) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ObdBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public OBDViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(OBDViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirty = true;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any OBDViewModel is accepted whatever variableId says; any other value returns false.
        if (variable instanceof OBDViewModel) {
            setViewModel((OBDViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the message LiveData registered in executeBindings, and returning true asks
        // the framework to rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                dirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // dirty is cleared before the values are read, so a change that lands during binding
            // marks it dirty again.
            dirty = false;
        }
        LiveData<String> message = viewModel == null ? null : viewModel.getMessage();
        // The LiveData is re-registered on every bind, so a new view model's LiveData replaces the
        // old one, and null stops observation.
        updateLiveDataRegistration(0, message);
        // A null view model or a null value gives setText(null), which a TextView shows as empty
        // text.
        String text = message == null ? null : message.getValue();
        if (messageText != null) {
            messageText.setText(text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }
}

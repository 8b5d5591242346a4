/*
 * Abstract binding for an OBD layout. It exposes five constraint-layout groups, an action button
 * and a container, and holds an OBDViewModel that a subclass sets through setObdViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.obd.OBDViewModel;

public abstract class ObdComponentBinding extends ViewDataBinding {
    public static final int BINDING_MODE = 0;

    public final Group mainGroup;
    public final Button actionButton;
    public final Group detailsGroup;
    public final Group statusGroup;
    public final Group errorGroup;
    public final Group footerGroup;
    public final LinearLayout container;
    public OBDViewModel obdViewModel;

    public ObdComponentBinding(Object obj, View view, Group group, Button button, Group group2,
                               Group group3, Group group4, Group group5, LinearLayout linearLayout) {
        // One observer slot, so a subclass can watch one observable from the view model.
        super(obj, view, 1);
        this.mainGroup = group;
        this.actionButton = button;
        this.detailsGroup = group2;
        this.statusGroup = group3;
        this.errorGroup = group4;
        this.footerGroup = group5;
        this.container = linearLayout;
    }

    public abstract void setObdViewModel(OBDViewModel oBDViewModel);
}

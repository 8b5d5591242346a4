/*
 * Abstract binding for the inspection modules fragment layout. It exposes the layout's two
 * buttons, container, scroll view and RecyclerView, and declares setters for a loading flag and
 * for two InspectionViewModel types, one from the inspection package and one from the viewmodels
 * package. The static inflate creates the concrete binding from fragment_inspection_modules with
 * the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.customviews.RobotoMediumButton;
import in.droom.eco.customviews.RobotoRegularButton;
import in.droom.eco.inspection.InspectionViewModel;

public abstract class InspectionFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final RobotoMediumButton mediumButton;
    public final RobotoRegularButton regularButton;
    public final RelativeLayout container;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public Boolean isLoading;
    public InspectionViewModel inspectionViewModel;
    public in.droom.eco.viewmodels.InspectionViewModel legacyInspectionViewModel;

    public InspectionFragmentBinding(Object obj, View view,RobotoMediumButton mediumButton,
                                        RobotoRegularButton regularButton, RelativeLayout container,NestedScrollView scrollView,RecyclerView recyclerView) {
        // The third argument is the number of observable fields the binding tracks; here it is 2.
        super(obj, view, 2);
        this.mediumButton = mediumButton;
        this.regularButton = regularButton;
        this.container = container;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
    }



    /**
     * Each setter takes the value that the layout's expressions read; the concrete binding
     * implements them.
     */
    public abstract void setIsLoading(Boolean bool);

    public abstract void setLegacyViewModel(in.droom.eco.viewmodels.InspectionViewModel legacyInspectionViewModel);

    public abstract void setViewModel(InspectionViewModel viewModel);

    /**
     * Inflates fragment_inspection_modules and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static InspectionFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<InspectionFragmentBinding>inflateInternal(inflater, in.droom.eco.R.layout.fragment_inspection_modules, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}

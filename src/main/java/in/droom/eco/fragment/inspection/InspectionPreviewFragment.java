/*
 * Preview fragment that inflates a tabbed pager layout and feeds it from one of two inspection
 * view models. A flag read once at construction picks the path. When AppUtils.isOrderFlowEnabled()
 * is true, it observes the legacy view model's composed data. Otherwise it observes the shared
 * view model's buckets and sets previewShown on every resume. The constructor only wraps suppliers
 * and does not call requireActivity itself.
 */
package in.droom.eco.fragment.inspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import app.callbacks.CallbackAdapter2;
import app.callbacks.DispatchingCallback;

import app.databinding.BaseTabbedPagerBinding;

import in.droom.eco.viewmodels.InspectionViewModel;

import java.util.ArrayList;

import kh.j_2;

import app.upload.AppUtils;

import wh.k_2;
import kotlin.jvm.internal.Lambda;
import wh.z_2;

public final class InspectionPreviewFragment extends BaseFragment implements View.OnClickListener {
    public static final int INITIAL_FLAG = 0;

    public BaseTabbedPagerBinding binding;
    /**
     * Fixed at construction, so onViewCreated and onResume always take the same branch for this
     * instance.
     */
    public final boolean useLegacyViewModel;
    /**
     * Holds the in.droom.eco.inspection view model, a different class from the imported viewmodels
     * one; it is read only when useLegacyViewModel is false.
     */
    public final kotlin.Lazy sharedViewModel;
    public final j_2 viewModelLazy;

    public InspectionPreviewFragment() {

        final class ViewModelSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
            public ViewModelSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // A ViewModelProvider keyed on the activity hands every fragment of that activity
                // the same instance, so this state is shared with sibling fragments;
                // requireActivity throws if this runs while detached.
                return new ViewModelProvider(InspectionPreviewFragment.this.requireActivity()).get(InspectionViewModel.class);
            }
        }

        viewModelLazy = new j_2(new ViewModelSupplier());
        sharedViewModel = androidx.fragment.app.z0_2.t(this, z_2.a(in.droom.eco.inspection.InspectionViewModel.class), new ActivityStoreSupplier(this), new ParentStoreSupplier(this), new FactorySupplier(this));
        useLegacyViewModel = AppUtils.isOrderFlowEnabled();
    }

    @Override
    public final String getTitle() {
        String string = getString(in.droom.eco.R.string.service_preview);
        k_2.e(string, "getString(R.string.service_preview)");
        return string;
    }

    @Override
    public final boolean showsBackButton() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        k_2.f(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container; the binding is kept for later access to the views.
        BaseTabbedPagerBinding inflate = (BaseTabbedPagerBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, in.droom.eco.R.layout.fragment_inspection_preview, viewGroup, false);
        k_2.e(inflate, "inflate(inflater, container, false)");
        binding = inflate;
        return inflate.getRoot();
    }

    /**
     * Keeps fragments and titles as parallel lists indexed by page. getCount uses only the
     * fragments list, so a titles list that is shorter makes getPageTitle throw
     * IndexOutOfBoundsException.
     */
    public final class PreviewTabsAdapter extends FragmentStatePagerAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public PreviewTabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, 0);
        }

        @Override
        public final int getCount() {
            return fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            return titles.get(i);
        }

        @Override
        public final Fragment getItem(int i) {
            Object obj = this.fragments.get(i);
            k_2.e(obj, "mFragmentList[position]");
            return (Fragment) obj;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sets previewShown on every resume, not only the first, and only on the non-legacy path.
        if (!useLegacyViewModel) {
            ((in.droom.eco.inspection.InspectionViewModel) sharedViewModel.getValue()).getPreviewShown().setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        k_2.f(view, "view");
        super.onViewCreated(view, bundle);
        if (useLegacyViewModel) {
            ((InspectionViewModel) viewModelLazy.getValue()).getComposedViewModel().observe(getViewLifecycleOwner(), new CallbackAdapter2(10, this));
        } else {
            ((in.droom.eco.inspection.InspectionViewModel) sharedViewModel.getValue()).buckets.observe(getViewLifecycleOwner(), new DispatchingCallback(14, this));
        }
    }

    @Override
    public void onClick(View view) {
        k_2.f(view, "v");
    }
}

/*
 * Drives the seller e-signature screen through a lazily created VelocityMainViewModel. On resume
 * it fills the order header with the signature title and icon. On view creation it sets a title
 * chosen from the order's service name. It then routes clicks on the title text and the clear
 * button to dispatcher objects that receive this fragment.
 */
package in.droom.eco.velocity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.ViewModelFactoryProvider;

import app.databinding.SignatureFormBinding;
import app.dispatch.ScreenClickHandler;
import app.cyneno.CameraImageAnalyzer;
import app.listeners.ClickDispatcher;
import app.velocity.tasks.BaseBindingFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ESignatureFragment extends BaseBindingFragment<SignatureFormBinding> {
    public static final int INITIAL_INDEX = 0;
    /**
     * Created on the first getViewModel call through the three suppliers below. The extras
     * supplier calls requireActivity(), so that first call needs an attached fragment.
     */
    private final Lazy<VelocityMainViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VelocityMainViewModel.class), new ActivityViewModelStoreSupplier(this), new ActivityCreationExtrasSupplier(this), new DefaultViewModelFactorySupplier(this));

    @Override
    public final void onResume() {
        super.onResume();
        // The title comes from resources, unlike the drop-off screen's literal text, and is
        // checked non-null before it reaches the view model.
        String title = this.getString(in.droom.eco.R.string.seller_e_signature);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.seller_e_signature)");
        this.getViewModel().setOrderDetails(false, title, "", in.droom.eco.R.drawable.ic_signature, 0);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.onViewReady();
        // The status colour must already hold a value, because checkNotNull throws if the LiveData
        // is null.
        Object statusColor = this.getViewModel().statusColor.getValue();
        Intrinsics.checkNotNull(statusColor);
        ((Number) statusColor).intValue();
        ((SignatureFormBinding) this.getBinding()).titleText.setOnClickListener(new ScreenClickHandler(8, this));
        ((SignatureFormBinding) this.getBinding()).clearButton.setOnClickListener(new ClickDispatcher(8, this));
    }

    @Override
    public final void onViewReady() {
        // Both comparisons use Intrinsics.areEqual, so a null service name falls through to the
        // generic title instead of throwing.
        String service_name = this.getViewModel().order.getService_name();
        // Example: Pickup gives the vehicle_pickup string and Drop off gives vehicle_delivery.
        // Anything else, including pickup in lower case, gives Velocity, since the match is exact.
        if(Intrinsics.areEqual(service_name, "Pickup")) {
            String pickupTitle = this.getString(in.droom.eco.R.string.vehicle_pickup);
            Intrinsics.checkNotNullExpressionValue(pickupTitle, "getString(R.string.vehicle_pickup)");
            this.getViewModel().setTitle(pickupTitle);
            return;
        }

        if(Intrinsics.areEqual(service_name, "Drop off")) {
            String deliveryTitle = this.getString(in.droom.eco.R.string.vehicle_delivery);
            Intrinsics.checkNotNullExpressionValue(deliveryTitle, "getString(R.string.vehicle_delivery)");
            this.getViewModel().setTitle(deliveryTitle);
            return;
        }

        // Fallback title for any service name other than the two matched above.
        this.getViewModel().setTitle("Velocity");
    }

    @Override
    public final int getLayoutId() {
        return in.droom.eco.R.layout.fragment_e_signature;
    }

    public final VelocityMainViewModel getViewModel() {
        return (VelocityMainViewModel)this.viewModel.getValue();
    }

    /**
     * Supplies the ViewModelStore for the lazy view model when it is first read.
     */
    public static final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return CameraImageAnalyzer.provideViewModelStore(this.fragment, "requireActivity().viewModelStore");
        }

        public ActivityViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Gives the view model the hosting activity's default creation extras; it calls
     * requireActivity(), so it needs an attached fragment.
     */
    public static final class ActivityCreationExtrasSupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }

        public ActivityCreationExtrasSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * Supplies the factory, obtained through ViewModelFactoryProvider, that createViewModelLazy
     * uses for the view model.
     */
    public static final class DefaultViewModelFactorySupplier extends Lambda implements Function0 {
        public final Fragment fragment;

        @Override
        public final Object invoke() {
            return ViewModelFactoryProvider.provideDefaultFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }

        public DefaultViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

}

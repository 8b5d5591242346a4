/*
 * Order-flow screen that binds VelocityMainViewModel to the order-steps layout and hands card and
 * button taps to dispatcher objects. In onCreate it registers a result listener; each result may
 * clear observation data when statusColor is 709 and then always requests an order-status change
 * through changeOrderStatus. onResume passes false with the "Order Flow" label to setOrderDetails
 * on every resume, and the title is fixed to "My Orders". The view model comes from a lazy
 * delegate built from the order-steps store, extras and factory providers.
 */
package in.droom.eco.velocity;

import aa.l2;

import app.adapters.ActionClickListener;
import app.adapters.ClickDispatcher2;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.y_2;
import androidx.fragment.app.z0_2;

import app.listeners.ClickDispatcher;

import app.databinding.VelocityCardBinding;

import fi.m0_2;

import in.droom.eco.R;

import kotlin.Unit;

import app.velocity.tasks.BaseBindingFragment;
import app.velocity.tasks.ClearObservationDataCoroutine;

import kotlin.jvm.functions.Function2;

import wh.k_2;
import kotlin.jvm.internal.Lambda;
import wh.z_2;

public final class VelocityOrderSteps extends BaseBindingFragment<VelocityCardBinding> {
    public static final int DEFAULT_STEP_CODE;

    public int currentStep;

    public final kotlin.Lazy viewModelDelegate = z0_2.t(this, z_2.a(VelocityMainViewModel.class), new OrderStepsViewModelStoreProvider(this), new OrderStepsActivityProvider(this), new OrderStepsViewModelFactoryProvider(this));

    public VelocityOrderSteps() {
        this.currentStep = -1;
    }

    @Override
    public final int getLayoutId2() {
        return R.layout.fragment_velocity_order_steps;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Result listener passed to l2.E0 during onCreate, before any view exists; the first
        // argument is not used and only the Bundle is read.
        final class ResultListener extends Lambda implements Function2 {
            public ResultListener() {
                super(2);
            }

            @Override
            public final Object invoke(final Object o, final Object o1) {
                final String s = (String) o;
                final Bundle bundle = (Bundle) o1;
                k_2.f(s, "<anonymous parameter 0>");
                k_2.f(bundle, "bundle");
                final Integer value = VelocityOrderSteps.this.getViewModel().statusColor.getValue();
                // Only a statusColor of 709 starts ClearObservationDataCoroutine with m0_2.b;
                // every result, 709 or not, then calls changeOrderStatus with no map.
                if (value != null && value == 709) {
                    final VelocityMainViewModel viewModel = VelocityOrderSteps.this.getViewModel();
                    y_2.L(a7.a_2.N(viewModel), m0_2.b, 0, new ClearObservationDataCoroutine(viewModel, null), 2);
                }
                VelocityMainViewModel.changeOrderStatus(VelocityOrderSteps.this.getViewModel(), null, null, 3);
                return Unit.INSTANCE;
            }
        }
        l2.E0(this, new ResultListener());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen resets the header to the
        // order-flow state.
        this.getViewModel().setOrderDetails(false, "Order Flow", "", 0, 0);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        k_2.f(view, "view");
        // Title is set first, then the binding gets its lifecycle owner and view model, and each
        // of the three click targets gets its own dispatcher object bound to this fragment.
        this.onViewReady();
        this.getBinding().setLifecycleOwner(this);
        this.getBinding().setVelocityViewModel(this.getViewModel());
        this.getBinding().summaryCard.setOnClickListener(new ClickDispatcher(13, this));
        this.getBinding().detailCard.setOnClickListener(new ClickDispatcher2(11, this));
        this.getBinding().actionButton.setOnClickListener(new ActionClickListener(10, this));
    }

    @Override
    public final void onViewReady() {
        this.getViewModel().setTitle("My Orders");
    }

    public final VelocityMainViewModel getViewModel() {
        return (VelocityMainViewModel) this.viewModelDelegate.getValue();
    }

    static {
        DEFAULT_STEP_CODE = 0;
    }
}

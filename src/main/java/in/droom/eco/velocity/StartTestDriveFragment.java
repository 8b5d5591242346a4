/*
 * Shows the test-drive start step. On resume it sets a fixed header made of literal text and a car
 * icon. Once the view exists, it attaches a listener to the submit button.
 */
package in.droom.eco.velocity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.z0_2;

import app.adapters.BriefClickListener;

import app.databinding.EditButtonBinding;

import in.droom.eco.R;

import app.velocity.tasks.BaseBindingFragment;

import wh.z_2;

public final class StartTestDriveFragment extends BaseBindingFragment<EditButtonBinding> {
    public static final int DEFAULT_FLOW_CODE = 0;
    private final kotlin.Lazy viewModel = z0_2.t(this, z_2.a(VelocityMainViewModel.class), new StartTestDriveFragmentStoreProducer(this), new StartTestDriveFragmentExtrasProducer(this), new StartTestDriveFragmentFactoryProducer(this));

    /** The activity's shared VelocityMainViewModel (created on first use). */
    public final VelocityMainViewModel getViewModel() {
        return (VelocityMainViewModel) this.viewModel.getValue();
    }

    @Override
    public final int getLayoutId2() {
        return R.layout.fragment_start_test_drive;
    }

    @Override
    public final void onViewReady() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((VelocityMainViewModel) this.viewModel.getValue()).setOrderDetails(false, "Vehicle Test Drive", "Buyer Location", R.drawable.ic_velocity_car, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        getBinding().submitButton.setOnClickListener(new BriefClickListener(9, this));
    }
}

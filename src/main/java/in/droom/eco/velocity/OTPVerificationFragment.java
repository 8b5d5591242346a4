/*
 * Runs a one-time-password step. When the view is created, it copies the flow code from the shared
 * view model's statusColor, wires the click listener and sends a code to a phone number taken from
 * the order for that code. onClick then verifies the typed code, resends it, or sends it to the
 * alternate number. Sending and verifying both run as coroutines on the view model, which also
 * holds the loading state and the error messages.
 */
package in.droom.eco.velocity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.platform.y_2;
import androidx.fragment.app.z0_2;

import app.callbacks.DispatchingCallback;

import app.databinding.DashedEditBaseBinding;

import in.droom.eco.R;

import kotlin.Pair;

import app.velocity.tasks.BaseBindingFragment;
import app.velocity.tasks.SendOtpCoroutine;
import app.velocity.tasks.VerifyOtpCoroutine;

import wh.k_2;
import wh.z_2;

public final class OTPVerificationFragment extends BaseBindingFragment<DashedEditBaseBinding> implements View.OnClickListener {
    public static final int DEFAULT_FLOW_CODE = 0;
    /**
     * Resolved lazily through the three producer objects, each of which reads from the hosting
     * activity when invoked.
     */
    public final kotlin.Lazy viewModel = z0_2.t(this, z_2.a(VelocityMainViewModel.class), new OTPVerificationFragmentStoreProducer(this), new OTPVerificationFragmentExtrasProducer(this), new OTPVerificationFragmentFactoryProducer(this));
    /**
     * Stays -1 until onViewCreated copies the flow code in, and no branch below matches -1.
     */
    public int flowCode = -1;

    public final VelocityMainViewModel getViewModel() {
        return (VelocityMainViewModel) this.viewModel.getValue();
    }

    @Override
    public final int getLayoutId2() {
        return R.layout.fragment_o_t_p_verification;
    }

    @Override
    public final void onResume() {
        super.onResume();
        int i = this.flowCode;
        // Seller flows get the seller header, buyer flows the buyer header.
        if (!(i == 2 || i == 8) && i != 702 && i != 707) {
            int i2 = this.flowCode;
            // Codes outside both groups, such as -1 or 0, leave the header as it was. For example,
            // 715 gets the buyer title and 702 the seller one.
            if (i2 == 505 || i2 == 510 || i2 == 721 || i2 == 715) {
                getViewModel().setOrderDetails(false, s0(R.string.buyer_otp_verification), "", R.drawable.ic_otp_phone, 0);
            }
        } else {
            getViewModel().setOrderDetails(false, s0(R.string.seller_otp_verification), "", R.drawable.ic_otp_phone, 0);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        onViewReady();
        // statusColor must already hold a value here, because calling intValue() on a null Integer
        // throws.
        Integer d = getViewModel().statusColor.getValue();
        k_2.c(d);
        this.flowCode = d.intValue();
        DashedEditBaseBinding binding = getBinding();
        binding.saveButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        // Observation starts only after flowCode has been read once, so the first sendOtp below
        // uses the value seen at creation.
        getViewModel().statusColor.observe(u0(), new DispatchingCallback(22, this));
        // The first send uses the primary number; only the alternate button passes true.
        sendOtp(false);
    }

    @Override
    public final void onViewReady() {
        String service_name = getViewModel().orderEntity.getService_name();
        if (k_2.a(service_name, "Pickup")) {
            getViewModel().setTitle(s0(R.string.vehicle_pickup));
        } else if (k_2.a(service_name, "Delivery")) {
            getViewModel().setTitle(s0(R.string.vehicle_delivery));
        } else {
            getViewModel().setTitle("");
        }
    }

    /**
     * Picks the phone for the current code. For example, 505 with z true gives the customer's
     * alternate phone, 505 with z false the customer phone, 2 or 8 the seller phone, and 702, 707,
     * 715 or 721 the pick-up phone. Null phones and unknown codes become an empty string, which
     * still goes through the same check.
     */
    public final void sendOtp(boolean z) {
        String str;
        int i = this.flowCode;
        if (i == 2 || i == 8) {
            // Only the seller codes reveal the subtitle; other codes leave its visibility
            // untouched.
            getBinding().subtitleText.setVisibility(View.VISIBLE);
            String seller_phone = getViewModel().orderEntity.getSeller_phone();
            str = seller_phone == null ? "" : seller_phone;
        } else if (i == 510 || i == 505) {
            if (z) {
                String customer_alt_phone = getViewModel().orderEntity.getCustomer_alt_phone();
                str = customer_alt_phone == null ? "" : customer_alt_phone;
            } else {
                String customer_phone_number = getViewModel().orderEntity.getCustomer_phone_number();
                str = customer_phone_number == null ? "" : customer_phone_number;
            }
        } else if (i == 702 || i == 707) {
            String pick_up_phone = getViewModel().orderEntity.getPick_up_phone();
            str = pick_up_phone == null ? "" : pick_up_phone;
        } else if (i == 715 || i == 721) {
            String pick_up_phone2 = getViewModel().orderEntity.getPick_up_phone();
            str = pick_up_phone2 == null ? "" : pick_up_phone2;
        } else {
            str = "";
        }
        VelocityMainViewModel viewModel2 = getViewModel();
        // The pair holds whether the number is valid and, if not, the message to show.
        Pair result = y_2.J(str, viewModel2.context);
        if (!(Boolean) result.getFirst()) {
            String message = (String) result.getSecond();
            viewModel2.postItemId(message != null ? message : "");
        } else {
            // Loading is switched on before the coroutine is launched; when the check fails,
            // loading is never set.
            viewModel2.setLoading(true);
            y_2.L(a7.a_2.N(viewModel2), null, 0, new SendOtpCoroutine(viewModel2, str, null), 3);
        }
    }

    @Override
    public void onClick(View view) {
        Integer num;
        String message = null;
        // A null view gives a null id, which matches no branch, so the click is ignored.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        int i = R.id.submit;
        if (num != null && num.intValue() == i) {
            // An empty field posts a prompt instead of starting verification; only a non-empty
            // code reaches VerifyOtpCoroutine.
            if (TextUtils.isEmpty(String.valueOf(getBinding().dashedEditText.getText()))) {
                message = s0(R.string.enter_otp_code);
            }
            if (message == null) {
                VelocityMainViewModel viewModel2 = getViewModel();
                String otp = String.valueOf(getBinding().dashedEditText.getText());
                viewModel2.setLoading(true);
                y_2.L(a7.a_2.N(viewModel2), null, 0, new VerifyOtpCoroutine(viewModel2, otp, null), 3);
            } else {
                getViewModel().postItemId(message);
            }
        } else {
            int i2 = R.id.btn_resend;
            if (num != null && num.intValue() == i2) {
                // The field is cleared so it does not keep a code typed for the previous send.
                getBinding().dashedEditText.setText("");
                sendOtp(false);
            } else {
                int i3 = R.id.btn_send_to_alternate;
                if (num != null && num.intValue() == i3) {
                    sendOtp(true);
                }
            }
        }
    }
}

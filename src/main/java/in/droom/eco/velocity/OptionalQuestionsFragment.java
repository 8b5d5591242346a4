/*
 * Shows optional questions for a document-handover step and collects the answers in the shared
 * view model. The flow code read from statusColor chooses both the header set on resume and the
 * question set requested once the view exists. The service name chooses the title. Each answer
 * reported by the adapter is stored in the view model's post parameters.
 */
package in.droom.eco.velocity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.platform.y_2;
import androidx.fragment.app.z0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.VelocityMainBinding7;

import in.droom.eco.R;

import app.velocity.tasks.BaseBindingFragment;
import app.velocity.tasks.OptionalQuestionAdapter;
import app.velocity.tasks.OptionalQuestionsCoroutine;

import wh.k_2;
import wh.z_2;

public final class OptionalQuestionsFragment extends BaseBindingFragment<VelocityMainBinding7> implements OptionalQuestionAdapter.OptionalQuestionListener {
    public final kotlin.Lazy viewModel = z0_2.t(this, z_2.a(VelocityMainViewModel.class), new OptionalQuestionsFragmentStoreProducer(this), new OptionalQuestionsFragmentExtrasProducer(this), new OptionalQuestionsFragmentFactoryProducer(this));

    public final VelocityMainViewModel getViewModel() {
        return (VelocityMainViewModel) this.viewModel.getValue();
    }

    @Override
    public final int getLayoutId2() {
        return R.layout.fragment_optional_questions;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Integer d = getViewModel().statusColor.getValue();
        // The nested checks map the code to a header. 507 and 719 give the buyer document handover
        // with a header image. 602 and 603 give the collect-from-ninja text, 602 under the seller
        // title. 604 gives the signed-forms text. Null or any other code returns with the header
        // unchanged.
        if (d == null || d.intValue() != 507) {
            if (d == null || d.intValue() != 602) {
                if (d == null || d.intValue() != 603) {
                    if (d != null && d.intValue() == 604) {
                        VelocityMainViewModel viewModel2 = getViewModel();
                        String s0 = s0(R.string.seller_signed_from_handover);
                        String s02 = s0(R.string.collection_signed_form);
                        viewModel2.setOrderDetails(false, s0, s02, -1, 0);
                        return;
                    } else if (d != null && d.intValue() == 719) {
                        VelocityMainViewModel viewModel3 = getViewModel();
                        String s03 = s0(R.string.vehicle_document_handover);
                        String s04 = s0(R.string.document_handover_to_buyer);
                        viewModel3.setOrderDetails(false, s03, s04, -1, R.drawable.velocity_document_header);
                        return;
                    } else {
                        return;
                    }
                }
                VelocityMainViewModel viewModel4 = getViewModel();
                String s05 = s0(R.string.vehicle_document_handover);
                String s06 = s0(R.string.collect_documents_from_ninja);
                viewModel4.setOrderDetails(false, s05, s06, -1, 0);
                return;
            }
            VelocityMainViewModel viewModel5 = getViewModel();
            String s07 = s0(R.string.seller_document_handover);
            String s08 = s0(R.string.collect_documents_from_ninja);
            viewModel5.setOrderDetails(false, s07, s08, -1, 0);
            return;
        }
        VelocityMainViewModel viewModel6 = getViewModel();
        String s09 = s0(R.string.vehicle_document_handover);
        String s010 = s0(R.string.document_handover_to_buyer);
        viewModel6.setOrderDetails(false, s09, s010, -1, R.drawable.velocity_document_header);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Called by hand so that the title is set before the list is built.
        onViewReady();
        VelocityMainBinding7 binding = getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.getContext();
        // Vertical orientation (1), not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(new OptionalQuestionAdapter(this));
        // Handing the view model to the binding lets the layout read its state directly.
        binding.setVelocityViewModel(getViewModel());
        VelocityMainViewModel viewModel2 = getViewModel();
        Integer d = viewModel2.statusColor.getValue();
        // Question set to load for the current flow code.
        String type;
        if ((d != null && d.intValue() == 507) || (d != null && d.intValue() == 719)) {
            type = "vehicle_document_handover";
        } else if (d != null && d.intValue() == 602) {
            type = "seller_document_handover";
        } else if (d != null && d.intValue() == 603) {
            type = "vehicle_document_handover_fullfilment";
        } else if (d != null && d.intValue() == 604) {
            type = "seller_signed_forms_handover";
        } else {
            type = "";
        }
        // A null or unknown code gives an empty type, so no questions are requested.
        if (!TextUtils.isEmpty(type)) {
            y_2.L(a7.a_2.N(viewModel2), null, 0, new OptionalQuestionsCoroutine(viewModel2, type, null), 3);
        }
    }

    @Override
    public final void onViewReady() {
        int i;
        VelocityMainViewModel viewModel2 = getViewModel();
        String service_name = getViewModel().orderEntity.getService_name();
        if (k_2.a(service_name, "Delivery")) {
            i = R.string.vehicle_delivery;
        } else if (k_2.a(service_name, "Drop off")) {
            i = R.string.vehicle_drop_off;
        } else {
            // -1 marks an unmatched service, for example Pickup. The title is then set to an empty
            // string rather than left as it was.
            i = -1;
        }
        String str = "";
        if (i != -1) {
            str = s0(i);
        }
        viewModel2.setTitle(str);
    }

    @Override
    public final void onAnswerSelected(String str, String str2) {
        // Answers are keyed by the first argument and held in the view model rather than in the
        // adapter.
        getViewModel().getPostParams().put(str, str2);
    }
}

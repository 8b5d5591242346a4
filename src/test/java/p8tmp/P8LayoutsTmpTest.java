package p8tmp;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class P8LayoutsTmpTest {
    private static void check(LayoutInflater inflater, int id, String name, List<String> failures) {
        try {
            View v = inflater.inflate(id, new FrameLayout(inflater.getContext()), false);
            if (!("layout/" + name + "_0").equals(v.getTag())) failures.add(name + ": tag " + v.getTag());
        } catch (Throwable t) {
            Throwable c = t; while (c.getCause() != null) c = c.getCause();
            failures.add(name + ": " + c);
        }
    }

    @Test
    public void inflateAll() {
        ContextThemeWrapper ctx = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), in.droom.eco.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        List<String> failures = new ArrayList<>();
        check(inflater, in.droom.eco.R.layout.activity_home, "activity_home", failures);
        check(inflater, in.droom.eco.R.layout.activity_image_capture, "activity_image_capture", failures);
        check(inflater, in.droom.eco.R.layout.activity_inspection_flow, "activity_inspection_flow", failures);
        check(inflater, in.droom.eco.R.layout.activity_menu, "activity_menu", failures);
        check(inflater, in.droom.eco.R.layout.activity_obd, "activity_obd", failures);
        check(inflater, in.droom.eco.R.layout.activity_orders, "activity_orders", failures);
        check(inflater, in.droom.eco.R.layout.activity_velocity_flow, "activity_velocity_flow", failures);
        check(inflater, in.droom.eco.R.layout.adapter_image_selection, "adapter_image_selection", failures);
        check(inflater, in.droom.eco.R.layout.adapter_inspection_module, "adapter_inspection_module", failures);
        check(inflater, in.droom.eco.R.layout.adapter_inspection_request_subtitle, "adapter_inspection_request_subtitle", failures);
        check(inflater, in.droom.eco.R.layout.adapter_velocity_order, "adapter_velocity_order", failures);
        check(inflater, in.droom.eco.R.layout.buttons_container, "buttons_container", failures);
        check(inflater, in.droom.eco.R.layout.collapsing_toolbar, "collapsing_toolbar", failures);
        check(inflater, in.droom.eco.R.layout.component_checkbox_group, "component_checkbox_group", failures);
        check(inflater, in.droom.eco.R.layout.component_datetime, "component_datetime", failures);
        check(inflater, in.droom.eco.R.layout.component_dropdown, "component_dropdown", failures);
        check(inflater, in.droom.eco.R.layout.component_imageview, "component_imageview", failures);
        check(inflater, in.droom.eco.R.layout.component_radio_button, "component_radio_button", failures);
        check(inflater, in.droom.eco.R.layout.component_rating, "component_rating", failures);
        check(inflater, in.droom.eco.R.layout.component_textview, "component_textview", failures);
        check(inflater, in.droom.eco.R.layout.contamination_test_brief_fragment, "contamination_test_brief_fragment", failures);
        check(inflater, in.droom.eco.R.layout.fragment_agreement, "fragment_agreement", failures);
        check(inflater, in.droom.eco.R.layout.fragment_begin_document_collection, "fragment_begin_document_collection", failures);
        check(inflater, in.droom.eco.R.layout.fragment_begin_observation, "fragment_begin_observation", failures);
        check(inflater, in.droom.eco.R.layout.fragment_buyer_feedback, "fragment_buyer_feedback", failures);
        check(inflater, in.droom.eco.R.layout.fragment_buyers_documents, "fragment_buyers_documents", failures);
        check(inflater, in.droom.eco.R.layout.fragment_document_collection, "fragment_document_collection", failures);
        check(inflater, in.droom.eco.R.layout.fragment_document_upload, "fragment_document_upload", failures);
        check(inflater, in.droom.eco.R.layout.fragment_documents_checklist, "fragment_documents_checklist", failures);
        check(inflater, in.droom.eco.R.layout.fragment_drop_off_location, "fragment_drop_off_location", failures);
        check(inflater, in.droom.eco.R.layout.fragment_e_signature, "fragment_e_signature", failures);
        check(inflater, in.droom.eco.R.layout.fragment_end_test_drive, "fragment_end_test_drive", failures);
        check(inflater, in.droom.eco.R.layout.fragment_faq, "fragment_faq", failures);
        check(inflater, in.droom.eco.R.layout.fragment_inspection_buckets, "fragment_inspection_buckets", failures);
        check(inflater, in.droom.eco.R.layout.fragment_inspection_dashboard, "fragment_inspection_dashboard", failures);
        check(inflater, in.droom.eco.R.layout.fragment_inspection_documents, "fragment_inspection_documents", failures);
        check(inflater, in.droom.eco.R.layout.fragment_inspection_main, "fragment_inspection_main", failures);
        check(inflater, in.droom.eco.R.layout.fragment_inspection_modules, "fragment_inspection_modules", failures);
        check(inflater, in.droom.eco.R.layout.fragment_inspection_obd, "fragment_inspection_obd", failures);
        check(inflater, in.droom.eco.R.layout.fragment_inspection_preview, "fragment_inspection_preview", failures);
        check(inflater, in.droom.eco.R.layout.fragment_inspection_preview_tab, "fragment_inspection_preview_tab", failures);
        check(inflater, in.droom.eco.R.layout.fragment_inspection_screens, "fragment_inspection_screens", failures);
        check(inflater, in.droom.eco.R.layout.fragment_inspection_selection, "fragment_inspection_selection", failures);
        check(inflater, in.droom.eco.R.layout.fragment_inspection_vehicle_brief, "fragment_inspection_vehicle_brief", failures);
        check(inflater, in.droom.eco.R.layout.fragment_instructions, "fragment_instructions", failures);
        check(inflater, in.droom.eco.R.layout.fragment_key_handover, "fragment_key_handover", failures);
        check(inflater, in.droom.eco.R.layout.fragment_loading_truck_details, "fragment_loading_truck_details", failures);
        check(inflater, in.droom.eco.R.layout.fragment_loading_unloading, "fragment_loading_unloading", failures);
        check(inflater, in.droom.eco.R.layout.fragment_o_t_p_verification, "fragment_o_t_p_verification", failures);
        check(inflater, in.droom.eco.R.layout.fragment_operation_progress, "fragment_operation_progress", failures);
        check(inflater, in.droom.eco.R.layout.fragment_optional_questions, "fragment_optional_questions", failures);
        check(inflater, in.droom.eco.R.layout.fragment_profile_main, "fragment_profile_main", failures);
        check(inflater, in.droom.eco.R.layout.fragment_qr_code, "fragment_qr_code", failures);
        check(inflater, in.droom.eco.R.layout.fragment_qr_code_mapping, "fragment_qr_code_mapping", failures);
        check(inflater, in.droom.eco.R.layout.fragment_quiz_selection, "fragment_quiz_selection", failures);
        check(inflater, in.droom.eco.R.layout.fragment_seller_agreement, "fragment_seller_agreement", failures);
        check(inflater, in.droom.eco.R.layout.fragment_signed_form_collection, "fragment_signed_form_collection", failures);
        check(inflater, in.droom.eco.R.layout.fragment_start_test_drive, "fragment_start_test_drive", failures);
        check(inflater, in.droom.eco.R.layout.fragment_upload_observation_data, "fragment_upload_observation_data", failures);
        check(inflater, in.droom.eco.R.layout.fragment_vehicle_document_collection, "fragment_vehicle_document_collection", failures);
        check(inflater, in.droom.eco.R.layout.fragment_vehicle_drop_off, "fragment_vehicle_drop_off", failures);
        check(inflater, in.droom.eco.R.layout.fragment_vehicle_pickup, "fragment_vehicle_pickup", failures);
        check(inflater, in.droom.eco.R.layout.fragment_vehicle_transfer_client, "fragment_vehicle_transfer_client", failures);
        check(inflater, in.droom.eco.R.layout.fragment_velocity_order_steps, "fragment_velocity_order_steps", failures);
        check(inflater, in.droom.eco.R.layout.inspection_facility_brief_fragment, "inspection_facility_brief_fragment", failures);
        check(inflater, in.droom.eco.R.layout.inspection_order_item, "inspection_order_item", failures);
        check(inflater, in.droom.eco.R.layout.inspection_preview_item, "inspection_preview_item", failures);
        check(inflater, in.droom.eco.R.layout.layout_inspection_sound, "layout_inspection_sound", failures);
        check(inflater, in.droom.eco.R.layout.layout_inspection_timer, "layout_inspection_timer", failures);
        check(inflater, in.droom.eco.R.layout.optional_question_item, "optional_question_item", failures);
        check(inflater, in.droom.eco.R.layout.otp_dialog_new, "otp_dialog_new", failures);
        check(inflater, in.droom.eco.R.layout.parameter_card_view, "parameter_card_view", failures);
        check(inflater, in.droom.eco.R.layout.redeem_fragment, "redeem_fragment", failures);
        check(inflater, in.droom.eco.R.layout.refer_and_earn_fragment, "refer_and_earn_fragment", failures);
        check(inflater, in.droom.eco.R.layout.service_child_item, "service_child_item", failures);
        check(inflater, in.droom.eco.R.layout.service_parent_item, "service_parent_item", failures);
        check(inflater, in.droom.eco.R.layout.service_selection_fragment, "service_selection_fragment", failures);
        check(inflater, in.droom.eco.R.layout.swipe_tutorial_view, "swipe_tutorial_view", failures);
        check(inflater, in.droom.eco.R.layout.text_input_layout, "text_input_layout", failures);
        check(inflater, in.droom.eco.R.layout.upload_image_layout, "upload_image_layout", failures);
        check(inflater, in.droom.eco.R.layout.velocity_camera_source, "velocity_camera_source", failures);
        check(inflater, in.droom.eco.R.layout.velocity_picture_item, "velocity_picture_item", failures);
        Assert.assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}

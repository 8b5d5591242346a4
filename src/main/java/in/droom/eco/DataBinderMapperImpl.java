/*
 * Maps Android layout resource ids to data-binding objects, and maps layout tag strings back to
 * resource ids. The static table layoutIds turns a resource id into a dense local id from 1 to 82.
 * getDataBinder switches on that local id, checks that the root view's tag is the exact string
 * expected for the layout, and constructs the matching binding class. getLayoutId works the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, whose keys are the same
 * strings the switch cases compare against. The tables and the switch cases must therefore list
 * the same 82 layouts, and static initialisers fill the tables before any lookup reads them.
 */
package in.droom.eco;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AcceptAgreementBinding;
import app.databinding.AdapterInspectionRequestSubtitleBinding;
import app.databinding.AudioRecorderBinding;
import app.databinding.BuyerFeedbackBindingImpl;
import app.databinding.CameraCaptureBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.CertificatesBinding;
import app.databinding.ComponentContainerBinding;
import app.databinding.ComponentItemBindingImpl;
import app.databinding.ComponentRatingBinding;
import app.databinding.ComponentSpinnerBinding;
import app.databinding.ComponentTextBinding;
import app.databinding.DocumentChecklistBinding;
import app.databinding.DocumentCollectionBinding;
import app.databinding.DocumentUploadBinding;
import app.databinding.DocumentUploadBinding2;
import app.databinding.DriverDocumentsBinding;
import app.databinding.EcoInspectionIntroBinding;
import app.databinding.FacilityDetailsFormBinding;
import app.databinding.FaqListBinding;
import app.databinding.FormSelectionBinding;
import app.databinding.FormsListBinding;
import app.databinding.FragmentInspectionMainBinding;
import app.databinding.HandoverRadioBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImagesSectionBindingImpl;
import app.databinding.IndemnityFormBindingImpl;
import app.databinding.InspectionAnswerBinding;
import app.databinding.InspectionBucketItemBinding;
import app.databinding.InspectionImagesBinding;
import app.databinding.InspectionModulesBinding;
import app.databinding.InspectionOrderBinding2;
import app.databinding.InspectionPreviewBinding;
import app.databinding.InspectionRequestItemBinding;
import app.databinding.InspectionRequestOrderBinding;
import app.databinding.InspectionScreenBinding;
import app.databinding.InspectionScreenBinding2;
import app.databinding.InspectionTypesBindingImpl;
import app.databinding.KmReadingBinding;
import app.databinding.ListingUploadBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MilesSummaryBinding;
import app.databinding.ObdMainBinding;
import app.databinding.ObdStepBinding;
import app.databinding.ObdStepsBinding;
import app.databinding.ObdTestBinding;
import app.databinding.ObservationBindingImpl;
import app.databinding.OrdersMainBinding2;
import app.databinding.OtpBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.ParameterCheckBinding;
import app.databinding.ParameterCheckBoxBinding;
import app.databinding.ParameterComponentBinding2;
import app.databinding.ParameterComponentBindingImpl;
import app.databinding.ParameterDateBinding;
import app.databinding.ParameterTextInputBinding;
import app.databinding.PhotoUploadBinding;
import app.databinding.ProfileBinding;
import app.databinding.QrScanBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RoleSelectionBinding;
import app.databinding.ScanQrCodeBindingImpl;
import app.databinding.SellerLocationBindingImpl;
import app.databinding.ServiceListBinding;
import app.databinding.ServiceListBinding2;
import app.databinding.ServiceListItemBinding2;
import app.databinding.ServiceListItemBinding4;
import app.databinding.SignatureBinding;
import app.databinding.TabbedPagerBinding;
import app.databinding.TakePhotoItemBinding;
import app.databinding.TimerInspectionBinding;
import app.databinding.ToolbarMenuBinding;
import app.databinding.TutorialCardBinding;
import app.databinding.VehicleDetailsBinding;
import app.databinding.VehicleDetailsBinding2;
import app.databinding.VelocityItemBinding;
import app.databinding.VelocityMainActivityBinding;
import app.databinding.VelocityMainBinding6;
import app.databinding.VelocityMainBinding8;
import app.databinding.VelocityMainBindingImpl;
import app.databinding.VelocityTripBinding;
import app.databinding.ViewPagerTabsBinding;

import util.MessageFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper from the androidx data binding library and implements its lookup
 * methods over static tables. The class has no instance fields, so every instance gives the same
 * answers and one instance can serve any number of callers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 82 without gaps, one per layout, in the alphabetical order of the
   * layout names. The value 0 is never used because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads 0 as an unknown layout. A new layout needs four things: a
   * constant here, an entry in the static block, a case in the right switch and a key in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYIMAGECAPTURE = 2;

  private static final int LAYOUT_ACTIVITYINSPECTIONFLOW = 3;

  private static final int LAYOUT_ACTIVITYMENU = 4;

  private static final int LAYOUT_ACTIVITYOBD = 5;

  private static final int LAYOUT_ACTIVITYORDERS = 6;

  private static final int LAYOUT_ACTIVITYVELOCITYFLOW = 7;

  private static final int LAYOUT_ADAPTERIMAGESELECTION = 8;

  private static final int LAYOUT_ADAPTERINSPECTIONMODULE = 9;

  private static final int LAYOUT_ADAPTERINSPECTIONREQUESTSUBTITLE = 10;

  private static final int LAYOUT_ADAPTERVELOCITYORDER = 11;

  private static final int LAYOUT_BUTTONSCONTAINER = 12;

  private static final int LAYOUT_COLLAPSINGTOOLBAR = 13;

  private static final int LAYOUT_COMPONENTCHECKBOXGROUP = 14;

  private static final int LAYOUT_COMPONENTDATETIME = 15;

  private static final int LAYOUT_COMPONENTDROPDOWN = 16;

  private static final int LAYOUT_COMPONENTIMAGEVIEW = 17;

  private static final int LAYOUT_COMPONENTRADIOBUTTON = 18;

  private static final int LAYOUT_COMPONENTRATING = 19;

  private static final int LAYOUT_COMPONENTTEXTVIEW = 20;

  private static final int LAYOUT_CONTAMINATIONTESTBRIEFFRAGMENT = 21;

  private static final int LAYOUT_FRAGMENTAGREEMENT = 22;

  private static final int LAYOUT_FRAGMENTBEGINDOCUMENTCOLLECTION = 23;

  private static final int LAYOUT_FRAGMENTBEGINOBSERVATION = 24;

  private static final int LAYOUT_FRAGMENTBUYERFEEDBACK = 25;

  private static final int LAYOUT_FRAGMENTBUYERSDOCUMENTS = 26;

  private static final int LAYOUT_FRAGMENTDOCUMENTCOLLECTION = 27;

  private static final int LAYOUT_FRAGMENTDOCUMENTUPLOAD = 28;

  private static final int LAYOUT_FRAGMENTDOCUMENTSCHECKLIST = 29;

  private static final int LAYOUT_FRAGMENTDROPOFFLOCATION = 30;

  private static final int LAYOUT_FRAGMENTESIGNATURE = 31;

  private static final int LAYOUT_FRAGMENTENDTESTDRIVE = 32;

  private static final int LAYOUT_FRAGMENTFAQ = 33;

  private static final int LAYOUT_FRAGMENTINSPECTIONBUCKETS = 34;

  private static final int LAYOUT_FRAGMENTINSPECTIONDASHBOARD = 35;

  private static final int LAYOUT_FRAGMENTINSPECTIONDOCUMENTS = 36;

  private static final int LAYOUT_FRAGMENTINSPECTIONMAIN = 37;

  private static final int LAYOUT_FRAGMENTINSPECTIONMODULES = 38;

  private static final int LAYOUT_FRAGMENTINSPECTIONOBD = 39;

  private static final int LAYOUT_FRAGMENTINSPECTIONPREVIEW = 40;

  private static final int LAYOUT_FRAGMENTINSPECTIONPREVIEWTAB = 41;

  private static final int LAYOUT_FRAGMENTINSPECTIONSCREENS = 42;

  private static final int LAYOUT_FRAGMENTINSPECTIONSELECTION = 43;

  private static final int LAYOUT_FRAGMENTINSPECTIONVEHICLEBRIEF = 44;

  private static final int LAYOUT_FRAGMENTINSTRUCTIONS = 45;

  private static final int LAYOUT_FRAGMENTKEYHANDOVER = 46;

  private static final int LAYOUT_FRAGMENTLOADINGTRUCKDETAILS = 47;

  private static final int LAYOUT_FRAGMENTLOADINGUNLOADING = 48;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 49;

  /**
   * Id 50 is the last one the first switch in getDataBinder handles. An id of 50 or less whose
   * case sits only in the second switch is never reached, because that switch runs only for ids
   * above 50. Such a call returns null.
   */
  private static final int LAYOUT_FRAGMENTOPERATIONPROGRESS = 50;

  /**
   * Ids from 51 up are served by the second switch, which runs only after the first switch found
   * no matching case.
   */
  private static final int LAYOUT_FRAGMENTOPTIONALQUESTIONS = 51;

  private static final int LAYOUT_FRAGMENTPROFILEMAIN = 52;

  private static final int LAYOUT_FRAGMENTQRCODE = 53;

  private static final int LAYOUT_FRAGMENTQRCODEMAPPING = 54;

  private static final int LAYOUT_FRAGMENTQUIZSELECTION = 55;

  private static final int LAYOUT_FRAGMENTSELLERAGREEMENT = 56;

  private static final int LAYOUT_FRAGMENTSIGNEDFORMCOLLECTION = 57;

  private static final int LAYOUT_FRAGMENTSTARTTESTDRIVE = 58;

  private static final int LAYOUT_FRAGMENTUPLOADOBSERVATIONDATA = 59;

  private static final int LAYOUT_FRAGMENTVEHICLEDOCUMENTCOLLECTION = 60;

  private static final int LAYOUT_FRAGMENTVEHICLEDROPOFF = 61;

  private static final int LAYOUT_FRAGMENTVEHICLEPICKUP = 62;

  private static final int LAYOUT_FRAGMENTVEHICLETRANSFERCLIENT = 63;

  private static final int LAYOUT_FRAGMENTVELOCITYORDERSTEPS = 64;

  private static final int LAYOUT_INSPECTIONFACILITYBRIEFFRAGMENT = 65;

  private static final int LAYOUT_INSPECTIONORDERITEM = 66;

  private static final int LAYOUT_INSPECTIONPREVIEWITEM = 67;

  private static final int LAYOUT_LAYOUTINSPECTIONSOUND = 68;

  private static final int LAYOUT_LAYOUTINSPECTIONTIMER = 69;

  private static final int LAYOUT_OPTIONALQUESTIONITEM = 70;

  private static final int LAYOUT_OTPDIALOGNEW = 71;

  private static final int LAYOUT_PARAMETERCARDVIEW = 72;

  private static final int LAYOUT_REDEEMFRAGMENT = 73;

  private static final int LAYOUT_REFERANDEARNFRAGMENT = 74;

  private static final int LAYOUT_SERVICECHILDITEM = 75;

  private static final int LAYOUT_SERVICEPARENTITEM = 76;

  private static final int LAYOUT_SERVICESELECTIONFRAGMENT = 77;

  private static final int LAYOUT_SWIPETUTORIALVIEW = 78;

  private static final int LAYOUT_TEXTINPUTLAYOUT = 79;

  private static final int LAYOUT_UPLOADIMAGELAYOUT = 80;

  private static final int LAYOUT_VELOCITYCAMERASOURCE = 81;

  /**
   * This is the highest local id. It equals the number of layouts, 82, which is also the initial
   * capacity given to layoutIds and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VELOCITYPICTUREITEM = 82;

  /**
   * Keyed by R.layout resource id, with the local id as the value. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so at most about seven comparisons (2^7 = 128 > 82)
   * resolve any of the 82 entries. An id that was never put here reads back as 0. The field is
   * public, so a write from other code changes which layouts getDataBinder recognises.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(82);

  static {
    // Runs once when the class is initialised, before any method can read layoutIds. Each put
    // pairs a resource id with its local constant. A repeated resource id would overwrite the
    // earlier pair. A layout missing from this block makes getDataBinder return null for it, even
    // though its case exists below.
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_image_capture, LAYOUT_ACTIVITYIMAGECAPTURE);
    layoutIds.put(R.layout.activity_inspection_flow, LAYOUT_ACTIVITYINSPECTIONFLOW);
    layoutIds.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    layoutIds.put(R.layout.activity_obd, LAYOUT_ACTIVITYOBD);
    layoutIds.put(R.layout.activity_orders, LAYOUT_ACTIVITYORDERS);
    layoutIds.put(R.layout.activity_velocity_flow, LAYOUT_ACTIVITYVELOCITYFLOW);
    layoutIds.put(R.layout.adapter_image_selection, LAYOUT_ADAPTERIMAGESELECTION);
    layoutIds.put(R.layout.adapter_inspection_module, LAYOUT_ADAPTERINSPECTIONMODULE);
    layoutIds.put(R.layout.adapter_inspection_request_subtitle, LAYOUT_ADAPTERINSPECTIONREQUESTSUBTITLE);
    layoutIds.put(R.layout.adapter_velocity_order, LAYOUT_ADAPTERVELOCITYORDER);
    layoutIds.put(R.layout.buttons_container, LAYOUT_BUTTONSCONTAINER);
    layoutIds.put(R.layout.collapsing_toolbar, LAYOUT_COLLAPSINGTOOLBAR);
    layoutIds.put(R.layout.component_checkbox_group, LAYOUT_COMPONENTCHECKBOXGROUP);
    layoutIds.put(R.layout.component_datetime, LAYOUT_COMPONENTDATETIME);
    layoutIds.put(R.layout.component_dropdown, LAYOUT_COMPONENTDROPDOWN);
    layoutIds.put(R.layout.component_imageview, LAYOUT_COMPONENTIMAGEVIEW);
    layoutIds.put(R.layout.component_radio_button, LAYOUT_COMPONENTRADIOBUTTON);
    layoutIds.put(R.layout.component_rating, LAYOUT_COMPONENTRATING);
    layoutIds.put(R.layout.component_textview, LAYOUT_COMPONENTTEXTVIEW);
    layoutIds.put(R.layout.contamination_test_brief_fragment, LAYOUT_CONTAMINATIONTESTBRIEFFRAGMENT);
    layoutIds.put(R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    layoutIds.put(R.layout.fragment_begin_document_collection, LAYOUT_FRAGMENTBEGINDOCUMENTCOLLECTION);
    layoutIds.put(R.layout.fragment_begin_observation, LAYOUT_FRAGMENTBEGINOBSERVATION);
    layoutIds.put(R.layout.fragment_buyer_feedback, LAYOUT_FRAGMENTBUYERFEEDBACK);
    layoutIds.put(R.layout.fragment_buyers_documents, LAYOUT_FRAGMENTBUYERSDOCUMENTS);
    layoutIds.put(R.layout.fragment_document_collection, LAYOUT_FRAGMENTDOCUMENTCOLLECTION);
    layoutIds.put(R.layout.fragment_document_upload, LAYOUT_FRAGMENTDOCUMENTUPLOAD);
    layoutIds.put(R.layout.fragment_documents_checklist, LAYOUT_FRAGMENTDOCUMENTSCHECKLIST);
    layoutIds.put(R.layout.fragment_drop_off_location, LAYOUT_FRAGMENTDROPOFFLOCATION);
    layoutIds.put(R.layout.fragment_e_signature, LAYOUT_FRAGMENTESIGNATURE);
    layoutIds.put(R.layout.fragment_end_test_drive, LAYOUT_FRAGMENTENDTESTDRIVE);
    layoutIds.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    layoutIds.put(R.layout.fragment_inspection_buckets, LAYOUT_FRAGMENTINSPECTIONBUCKETS);
    layoutIds.put(R.layout.fragment_inspection_dashboard, LAYOUT_FRAGMENTINSPECTIONDASHBOARD);
    layoutIds.put(R.layout.fragment_inspection_documents, LAYOUT_FRAGMENTINSPECTIONDOCUMENTS);
    // Example: a call with R.layout.fragment_inspection_main reads 37 from this entry, and 37
    // selects the LAYOUT_FRAGMENTINSPECTIONMAIN case in the first switch.
    layoutIds.put(R.layout.fragment_inspection_main, LAYOUT_FRAGMENTINSPECTIONMAIN);
    layoutIds.put(R.layout.fragment_inspection_modules, LAYOUT_FRAGMENTINSPECTIONMODULES);
    layoutIds.put(R.layout.fragment_inspection_obd, LAYOUT_FRAGMENTINSPECTIONOBD);
    layoutIds.put(R.layout.fragment_inspection_preview, LAYOUT_FRAGMENTINSPECTIONPREVIEW);
    layoutIds.put(R.layout.fragment_inspection_preview_tab, LAYOUT_FRAGMENTINSPECTIONPREVIEWTAB);
    layoutIds.put(R.layout.fragment_inspection_screens, LAYOUT_FRAGMENTINSPECTIONSCREENS);
    layoutIds.put(R.layout.fragment_inspection_selection, LAYOUT_FRAGMENTINSPECTIONSELECTION);
    layoutIds.put(R.layout.fragment_inspection_vehicle_brief, LAYOUT_FRAGMENTINSPECTIONVEHICLEBRIEF);
    layoutIds.put(R.layout.fragment_instructions, LAYOUT_FRAGMENTINSTRUCTIONS);
    layoutIds.put(R.layout.fragment_key_handover, LAYOUT_FRAGMENTKEYHANDOVER);
    layoutIds.put(R.layout.fragment_loading_truck_details, LAYOUT_FRAGMENTLOADINGTRUCKDETAILS);
    layoutIds.put(R.layout.fragment_loading_unloading, LAYOUT_FRAGMENTLOADINGUNLOADING);
    layoutIds.put(R.layout.fragment_o_t_p_verification, LAYOUT_FRAGMENTOTPVERIFICATION);
    layoutIds.put(R.layout.fragment_operation_progress, LAYOUT_FRAGMENTOPERATIONPROGRESS);
    layoutIds.put(R.layout.fragment_optional_questions, LAYOUT_FRAGMENTOPTIONALQUESTIONS);
    layoutIds.put(R.layout.fragment_profile_main, LAYOUT_FRAGMENTPROFILEMAIN);
    layoutIds.put(R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE);
    layoutIds.put(R.layout.fragment_qr_code_mapping, LAYOUT_FRAGMENTQRCODEMAPPING);
    layoutIds.put(R.layout.fragment_quiz_selection, LAYOUT_FRAGMENTQUIZSELECTION);
    layoutIds.put(R.layout.fragment_seller_agreement, LAYOUT_FRAGMENTSELLERAGREEMENT);
    layoutIds.put(R.layout.fragment_signed_form_collection, LAYOUT_FRAGMENTSIGNEDFORMCOLLECTION);
    layoutIds.put(R.layout.fragment_start_test_drive, LAYOUT_FRAGMENTSTARTTESTDRIVE);
    layoutIds.put(R.layout.fragment_upload_observation_data, LAYOUT_FRAGMENTUPLOADOBSERVATIONDATA);
    layoutIds.put(R.layout.fragment_vehicle_document_collection, LAYOUT_FRAGMENTVEHICLEDOCUMENTCOLLECTION);
    layoutIds.put(R.layout.fragment_vehicle_drop_off, LAYOUT_FRAGMENTVEHICLEDROPOFF);
    layoutIds.put(R.layout.fragment_vehicle_pickup, LAYOUT_FRAGMENTVEHICLEPICKUP);
    layoutIds.put(R.layout.fragment_vehicle_transfer_client, LAYOUT_FRAGMENTVEHICLETRANSFERCLIENT);
    layoutIds.put(R.layout.fragment_velocity_order_steps, LAYOUT_FRAGMENTVELOCITYORDERSTEPS);
    layoutIds.put(R.layout.inspection_facility_brief_fragment, LAYOUT_INSPECTIONFACILITYBRIEFFRAGMENT);
    layoutIds.put(R.layout.inspection_order_item, LAYOUT_INSPECTIONORDERITEM);
    layoutIds.put(R.layout.inspection_preview_item, LAYOUT_INSPECTIONPREVIEWITEM);
    layoutIds.put(R.layout.layout_inspection_sound, LAYOUT_LAYOUTINSPECTIONSOUND);
    layoutIds.put(R.layout.layout_inspection_timer, LAYOUT_LAYOUTINSPECTIONTIMER);
    layoutIds.put(R.layout.optional_question_item, LAYOUT_OPTIONALQUESTIONITEM);
    layoutIds.put(R.layout.otp_dialog_new, LAYOUT_OTPDIALOGNEW);
    layoutIds.put(R.layout.parameter_card_view, LAYOUT_PARAMETERCARDVIEW);
    // Example for the upper range: R.layout.redeem_fragment maps to 73. The first switch has no
    // case for 73, so control goes on to the second switch.
    layoutIds.put(R.layout.redeem_fragment, LAYOUT_REDEEMFRAGMENT);
    layoutIds.put(R.layout.refer_and_earn_fragment, LAYOUT_REFERANDEARNFRAGMENT);
    layoutIds.put(R.layout.service_child_item, LAYOUT_SERVICECHILDITEM);
    layoutIds.put(R.layout.service_parent_item, LAYOUT_SERVICEPARENTITEM);
    layoutIds.put(R.layout.service_selection_fragment, LAYOUT_SERVICESELECTIONFRAGMENT);
    layoutIds.put(R.layout.swipe_tutorial_view, LAYOUT_SWIPETUTORIALVIEW);
    layoutIds.put(R.layout.text_input_layout, LAYOUT_TEXTINPUTLAYOUT);
    layoutIds.put(R.layout.upload_image_layout, LAYOUT_UPLOADIMAGELAYOUT);
    layoutIds.put(R.layout.velocity_camera_source, LAYOUT_VELOCITYCAMERASOURCE);
    // After this last entry layoutIds holds 82 keys, which matches the capacity it was created
    // with, so its backing arrays do not need to grow during this block.
    layoutIds.put(R.layout.velocity_picture_item, LAYOUT_VELOCITYPICTUREITEM);
  }

  /**
   * Returns a new list holding one mapper from the data binding library's base adapters package.
   * Each call builds a fresh ArrayList and a fresh mapper, so a caller that changes the returned
   * list does not affect later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. The resource id is first turned into
   * a local id. A result of 0 means this mapper does not know the layout, and the method returns
   * null without looking at the view. For a known layout the root view must carry a tag equal to
   * the string for that layout, or an exception is thrown. On a match, each call constructs a new
   * binding over bindingComponent and view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and every stored value is at least 1. So the
    // test below separates known from unknown layouts without a separate contains check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so views of other
      // layouts pass through even without a tag. Each case compares the tag with equals on a
      // string literal. A tag of a non-String type therefore never matches and reaches that case's
      // IllegalArgumentException, not a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // For every known layout, a missing tag fails here, before the switch, with a
        // RuntimeException. A tag that is present but wrong gets an IllegalArgumentException
        // instead.
        throw new RuntimeException("view must have a tag");
      }
      // This first switch covers local ids 1 to 50. Every case either returns a new binding or
      // throws, so control leaves the switch only when no case matches, which happens for ids 51
      // to 82.
      switch(localizedLayoutId) {
        // Example: getDataBinder(c, v, R.layout.activity_home), with v tagged
        // "layout/activity_home_0", reads local id 1, lands here and returns a new
        // MainActivityBinding over c and v.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainActivityBinding(bindingComponent, view);
          }
          // Reached when the view has a tag but it differs from the expected string, for instance
          // "layout/activity_home_1" or the tag of another layout's root. The message comes from
          // MessageFormatter.format, given a fixed text and the received tag.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_home is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYIMAGECAPTURE: {
          if ("layout/activity_image_capture_0".equals(tag)) {
            return new CameraCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_image_capture is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYINSPECTIONFLOW: {
          if ("layout/activity_inspection_flow_0".equals(tag)) {
            return new InspectionOrderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_inspection_flow is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMENU: {
          if ("layout/activity_menu_0".equals(tag)) {
            return new ToolbarMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_menu is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYOBD: {
          if ("layout/activity_obd_0".equals(tag)) {
            return new ObdMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_obd is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYORDERS: {
          if ("layout/activity_orders_0".equals(tag)) {
            return new OrdersMainBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_orders is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYVELOCITYFLOW: {
          if ("layout/activity_velocity_flow_0".equals(tag)) {
            return new VelocityMainActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for activity_velocity_flow is invalid. Received: ", tag));
        }
        // Every tag literal in this mapper ends in "_0", and every case tests exactly one literal.
        // So each layout here accepts a single tag string.
        case  LAYOUT_ADAPTERIMAGESELECTION: {
          if ("layout/adapter_image_selection_0".equals(tag)) {
            return new ImageOverlayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for adapter_image_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERINSPECTIONMODULE: {
          if ("layout/adapter_inspection_module_0".equals(tag)) {
            return new InspectionBucketItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for adapter_inspection_module is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERINSPECTIONREQUESTSUBTITLE: {
          if ("layout/adapter_inspection_request_subtitle_0".equals(tag)) {
            return new AdapterInspectionRequestSubtitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for adapter_inspection_request_subtitle is invalid. Received: ", tag));
        }
        case  LAYOUT_ADAPTERVELOCITYORDER: {
          if ("layout/adapter_velocity_order_0".equals(tag)) {
            return new InspectionRequestOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for adapter_velocity_order is invalid. Received: ", tag));
        }
        // The binding a layout gets depends only on the constructor call in its case body. To
        // change it, replace that call but keep the tag literal equal to the key in
        // InnerLayoutIdLookup, so that getLayoutId and getDataBinder still agree.
        case  LAYOUT_BUTTONSCONTAINER: {
          if ("layout/buttons_container_0".equals(tag)) {
            return new ParameterComponentBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for buttons_container is invalid. Received: ", tag));
        }
        case  LAYOUT_COLLAPSINGTOOLBAR: {
          if ("layout/collapsing_toolbar_0".equals(tag)) {
            return new VelocityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for collapsing_toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTCHECKBOXGROUP: {
          if ("layout/component_checkbox_group_0".equals(tag)) {
            return new ParameterCheckBoxBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_checkbox_group is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTDATETIME: {
          if ("layout/component_datetime_0".equals(tag)) {
            return new ParameterDateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_datetime is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTDROPDOWN: {
          if ("layout/component_dropdown_0".equals(tag)) {
            return new ComponentSpinnerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_dropdown is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTIMAGEVIEW: {
          if ("layout/component_imageview_0".equals(tag)) {
            return new ParameterComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_imageview is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTRADIOBUTTON: {
          if ("layout/component_radio_button_0".equals(tag)) {
            return new ParameterCheckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_radio_button is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTRATING: {
          if ("layout/component_rating_0".equals(tag)) {
            return new ComponentRatingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_rating is invalid. Received: ", tag));
        }
        case  LAYOUT_COMPONENTTEXTVIEW: {
          if ("layout/component_textview_0".equals(tag)) {
            return new ComponentTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for component_textview is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTAMINATIONTESTBRIEFFRAGMENT: {
          if ("layout/contamination_test_brief_fragment_0".equals(tag)) {
            return new InspectionImagesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for contamination_test_brief_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAGREEMENT: {
          if ("layout/fragment_agreement_0".equals(tag)) {
            return new AcceptAgreementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_agreement is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBEGINDOCUMENTCOLLECTION: {
          if ("layout/fragment_begin_document_collection_0".equals(tag)) {
            return new DocumentCollectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_begin_document_collection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBEGINOBSERVATION: {
          if ("layout/fragment_begin_observation_0".equals(tag)) {
            return new ObservationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_begin_observation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBUYERFEEDBACK: {
          if ("layout/fragment_buyer_feedback_0".equals(tag)) {
            return new BuyerFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_buyer_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBUYERSDOCUMENTS: {
          if ("layout/fragment_buyers_documents_0".equals(tag)) {
            return new DocumentUploadBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_buyers_documents is invalid. Received: ", tag));
        }
        // Cases 27 and 28 have the same shape, and each accepts only its own tag. If the views of
        // these two layouts are swapped, the call throws rather than binding the other class.
        case  LAYOUT_FRAGMENTDOCUMENTCOLLECTION: {
          if ("layout/fragment_document_collection_0".equals(tag)) {
            return new DocumentUploadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_document_collection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDOCUMENTUPLOAD: {
          if ("layout/fragment_document_upload_0".equals(tag)) {
            return new FormSelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_document_upload is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDOCUMENTSCHECKLIST: {
          if ("layout/fragment_documents_checklist_0".equals(tag)) {
            return new DocumentChecklistBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_documents_checklist is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDROPOFFLOCATION: {
          if ("layout/fragment_drop_off_location_0".equals(tag)) {
            return new SellerLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_drop_off_location is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTESIGNATURE: {
          if ("layout/fragment_e_signature_0".equals(tag)) {
            return new SignatureBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_e_signature is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTENDTESTDRIVE: {
          if ("layout/fragment_end_test_drive_0".equals(tag)) {
            return new VelocityTripBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_end_test_drive is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            return new FaqListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_faq is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSPECTIONBUCKETS: {
          if ("layout/fragment_inspection_buckets_0".equals(tag)) {
            return new InspectionPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_inspection_buckets is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSPECTIONDASHBOARD: {
          if ("layout/fragment_inspection_dashboard_0".equals(tag)) {
            return new EcoInspectionIntroBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_inspection_dashboard is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSPECTIONDOCUMENTS: {
          if ("layout/fragment_inspection_documents_0".equals(tag)) {
            return new InspectionScreenBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_inspection_documents is invalid. Received: ", tag));
        }
        // Worked path: R.layout.fragment_inspection_main gives 37 from layoutIds, which selects
        // this case. A tag of "layout/fragment_inspection_main_0" then yields a new
        // FragmentInspectionMainBinding.
        case  LAYOUT_FRAGMENTINSPECTIONMAIN: {
          if ("layout/fragment_inspection_main_0".equals(tag)) {
            return new FragmentInspectionMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_inspection_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSPECTIONMODULES: {
          if ("layout/fragment_inspection_modules_0".equals(tag)) {
            return new InspectionModulesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_inspection_modules is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSPECTIONOBD: {
          if ("layout/fragment_inspection_obd_0".equals(tag)) {
            return new ObdStepBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_inspection_obd is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSPECTIONPREVIEW: {
          if ("layout/fragment_inspection_preview_0".equals(tag)) {
            return new TabbedPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_inspection_preview is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSPECTIONPREVIEWTAB: {
          if ("layout/fragment_inspection_preview_tab_0".equals(tag)) {
            return new RecyclerItemBinding(bindingComponent, view);
          }
          // fragment_inspection_preview and fragment_inspection_preview_tab have separate tags.
          // Because equals compares whole strings, the tag of one layout never satisfies the case
          // of the other, even though one name is a prefix of the other.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_inspection_preview_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSPECTIONSCREENS: {
          if ("layout/fragment_inspection_screens_0".equals(tag)) {
            return new InspectionScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_inspection_screens is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSPECTIONSELECTION: {
          if ("layout/fragment_inspection_selection_0".equals(tag)) {
            return new InspectionTypesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_inspection_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSPECTIONVEHICLEBRIEF: {
          if ("layout/fragment_inspection_vehicle_brief_0".equals(tag)) {
            return new VehicleDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_inspection_vehicle_brief is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTINSTRUCTIONS: {
          if ("layout/fragment_instructions_0".equals(tag)) {
            return new ObdStepsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_instructions is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTKEYHANDOVER: {
          if ("layout/fragment_key_handover_0".equals(tag)) {
            return new HandoverRadioBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_key_handover is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOADINGTRUCKDETAILS: {
          if ("layout/fragment_loading_truck_details_0".equals(tag)) {
            return new DriverDocumentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_loading_truck_details is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOADINGUNLOADING: {
          if ("layout/fragment_loading_unloading_0".equals(tag)) {
            return new PhotoUploadBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_loading_unloading is invalid. Received: ", tag));
        }
        // This tag spells the layout name with the same underscores as the resource name,
        // fragment_o_t_p_verification. A tag written without those underscores would not match and
        // would throw below.
        case  LAYOUT_FRAGMENTOTPVERIFICATION: {
          if ("layout/fragment_o_t_p_verification_0".equals(tag)) {
            return new OtpVerificationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_o_t_p_verification is invalid. Received: ", tag));
        }
        // Last case of the first switch, id 50. When this switch ends without a match, control
        // continues to the range check below.
        case  LAYOUT_FRAGMENTOPERATIONPROGRESS: {
          if ("layout/fragment_operation_progress_0".equals(tag)) {
            return new ObdTestBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_operation_progress is invalid. Received: ", tag));
        }
      }
      // Internal ids above 50 are resolved in a second switch
      if(localizedLayoutId > 50) {
        // Runs only when the first switch matched nothing and the id is above 50, so it sees ids
        // 51 to 82. Like the first switch, every case here either returns a binding or throws.
        switch(localizedLayoutId) {
          // Example: a view inflated from R.layout.fragment_optional_questions gives local id 51.
          // The first switch has no case for 51 and the check above passes, so this case returns a
          // VelocityMainBinding8 when the tag is "layout/fragment_optional_questions_0".
          case  LAYOUT_FRAGMENTOPTIONALQUESTIONS: {
            if ("layout/fragment_optional_questions_0".equals(tag)) {
              return new VelocityMainBinding8(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_optional_questions is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTPROFILEMAIN: {
            if ("layout/fragment_profile_main_0".equals(tag)) {
              return new ProfileBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_profile_main is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTQRCODE: {
            if ("layout/fragment_qr_code_0".equals(tag)) {
              return new QrScanBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_qr_code is invalid. Received: ", tag));
          }
          // The tags "layout/fragment_qr_code_0" and "layout/fragment_qr_code_mapping_0" share a
          // prefix, but whole-string equality keeps them apart. A fragment_qr_code root passed
          // with this layout id throws here.
          case  LAYOUT_FRAGMENTQRCODEMAPPING: {
            if ("layout/fragment_qr_code_mapping_0".equals(tag)) {
              return new ScanQrCodeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_qr_code_mapping is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTQUIZSELECTION: {
            if ("layout/fragment_quiz_selection_0".equals(tag)) {
              return new ServiceListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_quiz_selection is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSELLERAGREEMENT: {
            if ("layout/fragment_seller_agreement_0".equals(tag)) {
              return new IndemnityFormBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_seller_agreement is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSIGNEDFORMCOLLECTION: {
            if ("layout/fragment_signed_form_collection_0".equals(tag)) {
              return new FormsListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_signed_form_collection is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTSTARTTESTDRIVE: {
            if ("layout/fragment_start_test_drive_0".equals(tag)) {
              return new KmReadingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_start_test_drive is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTUPLOADOBSERVATIONDATA: {
            if ("layout/fragment_upload_observation_data_0".equals(tag)) {
              return new ListingUploadBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_upload_observation_data is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTVEHICLEDOCUMENTCOLLECTION: {
            if ("layout/fragment_vehicle_document_collection_0".equals(tag)) {
              return new CertificatesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_vehicle_document_collection is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTVEHICLEDROPOFF: {
            if ("layout/fragment_vehicle_drop_off_0".equals(tag)) {
              return new VehicleDetailsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_vehicle_drop_off is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTVEHICLEPICKUP: {
            if ("layout/fragment_vehicle_pickup_0".equals(tag)) {
              return new VelocityMainBinding6(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_vehicle_pickup is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTVEHICLETRANSFERCLIENT: {
            if ("layout/fragment_vehicle_transfer_client_0".equals(tag)) {
              return new RoleSelectionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_vehicle_transfer_client is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTVELOCITYORDERSTEPS: {
            if ("layout/fragment_velocity_order_steps_0".equals(tag)) {
              return new VelocityItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for fragment_velocity_order_steps is invalid. Received: ", tag));
          }
          case  LAYOUT_INSPECTIONFACILITYBRIEFFRAGMENT: {
            if ("layout/inspection_facility_brief_fragment_0".equals(tag)) {
              return new FacilityDetailsFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for inspection_facility_brief_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_INSPECTIONORDERITEM: {
            if ("layout/inspection_order_item_0".equals(tag)) {
              return new InspectionRequestItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for inspection_order_item is invalid. Received: ", tag));
          }
          case  LAYOUT_INSPECTIONPREVIEWITEM: {
            if ("layout/inspection_preview_item_0".equals(tag)) {
              return new ImagesSectionBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for inspection_preview_item is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTINSPECTIONSOUND: {
            if ("layout/layout_inspection_sound_0".equals(tag)) {
              return new AudioRecorderBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_inspection_sound is invalid. Received: ", tag));
          }
          case  LAYOUT_LAYOUTINSPECTIONTIMER: {
            if ("layout/layout_inspection_timer_0".equals(tag)) {
              return new TimerInspectionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_inspection_timer is invalid. Received: ", tag));
          }
          case  LAYOUT_OPTIONALQUESTIONITEM: {
            if ("layout/optional_question_item_0".equals(tag)) {
              return new InspectionAnswerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for optional_question_item is invalid. Received: ", tag));
          }
          case  LAYOUT_OTPDIALOGNEW: {
            if ("layout/otp_dialog_new_0".equals(tag)) {
              return new OtpBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for otp_dialog_new is invalid. Received: ", tag));
          }
          case  LAYOUT_PARAMETERCARDVIEW: {
            if ("layout/parameter_card_view_0".equals(tag)) {
              return new ComponentContainerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for parameter_card_view is invalid. Received: ", tag));
          }
          // Completing the redeem_fragment trace: id 73 lands here, and a tag of
          // "layout/redeem_fragment_0" yields a new MilesSummaryBinding. Any other non-null tag
          // throws below.
          case  LAYOUT_REDEEMFRAGMENT: {
            if ("layout/redeem_fragment_0".equals(tag)) {
              return new MilesSummaryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for redeem_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_REFERANDEARNFRAGMENT: {
            if ("layout/refer_and_earn_fragment_0".equals(tag)) {
              return new ViewPagerTabsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for refer_and_earn_fragment is invalid. Received: ", tag));
          }
          // The child and parent service items are separate layouts with local ids 75 and 76, and
          // each case accepts only its own tag.
          case  LAYOUT_SERVICECHILDITEM: {
            if ("layout/service_child_item_0".equals(tag)) {
              return new ServiceListItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for service_child_item is invalid. Received: ", tag));
          }
          case  LAYOUT_SERVICEPARENTITEM: {
            if ("layout/service_parent_item_0".equals(tag)) {
              return new ServiceListItemBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for service_parent_item is invalid. Received: ", tag));
          }
          case  LAYOUT_SERVICESELECTIONFRAGMENT: {
            if ("layout/service_selection_fragment_0".equals(tag)) {
              return new ServiceListBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for service_selection_fragment is invalid. Received: ", tag));
          }
          case  LAYOUT_SWIPETUTORIALVIEW: {
            if ("layout/swipe_tutorial_view_0".equals(tag)) {
              return new TutorialCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for swipe_tutorial_view is invalid. Received: ", tag));
          }
          case  LAYOUT_TEXTINPUTLAYOUT: {
            if ("layout/text_input_layout_0".equals(tag)) {
              return new ParameterTextInputBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for text_input_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_UPLOADIMAGELAYOUT: {
            if ("layout/upload_image_layout_0".equals(tag)) {
              return new ComponentItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for upload_image_layout is invalid. Received: ", tag));
          }
          case  LAYOUT_VELOCITYCAMERASOURCE: {
            if ("layout/velocity_camera_source_0".equals(tag)) {
              return new TakePhotoItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for velocity_camera_source is invalid. Received: ", tag));
          }
          // This is the highest local id, 82. A layout added after it needs id 83, an entry in
          // layoutIds and a case in this switch, because ids above 50 are looked up only here.
          case  LAYOUT_VELOCITYPICTUREITEM: {
            if ("layout/velocity_picture_item_0".equals(tag)) {
              return new CardItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format("The tag for velocity_picture_item is invalid. Received: ", tag));
          }
        }
      }
    }
    // Reached only for a layoutId that is not in layoutIds, since every local id from 1 to 82 has
    // a case that returns or throws. The null tells the caller that this mapper has no binding for
    // the layout.
    return null;
  }

  /**
   * Variant for layouts with several root views. For a known layout and a non-empty array it only
   * checks that the first view has a tag. It then returns null in every case, so no layout in this
   * mapper is bound along this path. An empty array skips the check, while a null array fails on
   * views.length.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // The conditions are evaluated left to right. So views[0] is read only after the length check
    // shows it exists, and a tag is demanded only for layouts listed in layoutIds.
    if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag to its layout resource id. It returns 0 for a null tag
   * and for any tag that is not a key of InnerLayoutIdLookup.sKeys, such as
   * "layout/fragment_faq_1". The tag "layout/fragment_faq_0" returns R.layout.fragment_faq.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Handles null up front and gives the same 0 that an unknown tag gets, without touching the
    // map.
    if (tag == null) {
      return 0;
    }
    // Kept as an Integer so that an absent key, which comes back as null, is caught before
    // unboxing. Returning the null directly as an int would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-resource id into its name. Only id 0 is known, and it gives "_all".
   * SparseArray.get returns null for any other id, and that null is passed straight to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder, so the table is built when convertBrIdToString first reads sKeys and not when
   * the outer class is initialised.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      // Id 0 is the only entry, and the initial capacity of 1 fits it exactly.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-to-resource table for getLayoutId, also built on first access. Its 82 keys are the
   * same literals the getDataBinder cases test, and its values are the R.layout ids that are keys
   * of layoutIds. Together the two tables link a tag to a local id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With capacity 82 the HashMap rounds its table up to 128 buckets. At the default load factor
     * of 0.75 the resize threshold is 96, so inserting all 82 keys never triggers a rehash.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(82);

    static {
      // Each key is "layout/", then the layout name, then "_0". A repeated key would replace the
      // earlier value, so each layout name must appear only once.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_capture_0", R.layout.activity_image_capture);
      sKeys.put("layout/activity_inspection_flow_0", R.layout.activity_inspection_flow);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_obd_0", R.layout.activity_obd);
      sKeys.put("layout/activity_orders_0", R.layout.activity_orders);
      sKeys.put("layout/activity_velocity_flow_0", R.layout.activity_velocity_flow);
      sKeys.put("layout/adapter_image_selection_0", R.layout.adapter_image_selection);
      sKeys.put("layout/adapter_inspection_module_0", R.layout.adapter_inspection_module);
      sKeys.put("layout/adapter_inspection_request_subtitle_0", R.layout.adapter_inspection_request_subtitle);
      sKeys.put("layout/adapter_velocity_order_0", R.layout.adapter_velocity_order);
      sKeys.put("layout/buttons_container_0", R.layout.buttons_container);
      sKeys.put("layout/collapsing_toolbar_0", R.layout.collapsing_toolbar);
      sKeys.put("layout/component_checkbox_group_0", R.layout.component_checkbox_group);
      sKeys.put("layout/component_datetime_0", R.layout.component_datetime);
      sKeys.put("layout/component_dropdown_0", R.layout.component_dropdown);
      sKeys.put("layout/component_imageview_0", R.layout.component_imageview);
      sKeys.put("layout/component_radio_button_0", R.layout.component_radio_button);
      sKeys.put("layout/component_rating_0", R.layout.component_rating);
      sKeys.put("layout/component_textview_0", R.layout.component_textview);
      sKeys.put("layout/contamination_test_brief_fragment_0", R.layout.contamination_test_brief_fragment);
      sKeys.put("layout/fragment_agreement_0", R.layout.fragment_agreement);
      sKeys.put("layout/fragment_begin_document_collection_0", R.layout.fragment_begin_document_collection);
      sKeys.put("layout/fragment_begin_observation_0", R.layout.fragment_begin_observation);
      sKeys.put("layout/fragment_buyer_feedback_0", R.layout.fragment_buyer_feedback);
      sKeys.put("layout/fragment_buyers_documents_0", R.layout.fragment_buyers_documents);
      sKeys.put("layout/fragment_document_collection_0", R.layout.fragment_document_collection);
      sKeys.put("layout/fragment_document_upload_0", R.layout.fragment_document_upload);
      sKeys.put("layout/fragment_documents_checklist_0", R.layout.fragment_documents_checklist);
      sKeys.put("layout/fragment_drop_off_location_0", R.layout.fragment_drop_off_location);
      sKeys.put("layout/fragment_e_signature_0", R.layout.fragment_e_signature);
      sKeys.put("layout/fragment_end_test_drive_0", R.layout.fragment_end_test_drive);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_inspection_buckets_0", R.layout.fragment_inspection_buckets);
      sKeys.put("layout/fragment_inspection_dashboard_0", R.layout.fragment_inspection_dashboard);
      sKeys.put("layout/fragment_inspection_documents_0", R.layout.fragment_inspection_documents);
      sKeys.put("layout/fragment_inspection_main_0", R.layout.fragment_inspection_main);
      sKeys.put("layout/fragment_inspection_modules_0", R.layout.fragment_inspection_modules);
      sKeys.put("layout/fragment_inspection_obd_0", R.layout.fragment_inspection_obd);
      sKeys.put("layout/fragment_inspection_preview_0", R.layout.fragment_inspection_preview);
      sKeys.put("layout/fragment_inspection_preview_tab_0", R.layout.fragment_inspection_preview_tab);
      sKeys.put("layout/fragment_inspection_screens_0", R.layout.fragment_inspection_screens);
      sKeys.put("layout/fragment_inspection_selection_0", R.layout.fragment_inspection_selection);
      sKeys.put("layout/fragment_inspection_vehicle_brief_0", R.layout.fragment_inspection_vehicle_brief);
      sKeys.put("layout/fragment_instructions_0", R.layout.fragment_instructions);
      sKeys.put("layout/fragment_key_handover_0", R.layout.fragment_key_handover);
      sKeys.put("layout/fragment_loading_truck_details_0", R.layout.fragment_loading_truck_details);
      sKeys.put("layout/fragment_loading_unloading_0", R.layout.fragment_loading_unloading);
      // As in getDataBinder, this key keeps the underscores of the resource name, so the two
      // strings stay identical.
      sKeys.put("layout/fragment_o_t_p_verification_0", R.layout.fragment_o_t_p_verification);
      sKeys.put("layout/fragment_operation_progress_0", R.layout.fragment_operation_progress);
      sKeys.put("layout/fragment_optional_questions_0", R.layout.fragment_optional_questions);
      sKeys.put("layout/fragment_profile_main_0", R.layout.fragment_profile_main);
      sKeys.put("layout/fragment_qr_code_0", R.layout.fragment_qr_code);
      sKeys.put("layout/fragment_qr_code_mapping_0", R.layout.fragment_qr_code_mapping);
      sKeys.put("layout/fragment_quiz_selection_0", R.layout.fragment_quiz_selection);
      sKeys.put("layout/fragment_seller_agreement_0", R.layout.fragment_seller_agreement);
      sKeys.put("layout/fragment_signed_form_collection_0", R.layout.fragment_signed_form_collection);
      sKeys.put("layout/fragment_start_test_drive_0", R.layout.fragment_start_test_drive);
      sKeys.put("layout/fragment_upload_observation_data_0", R.layout.fragment_upload_observation_data);
      sKeys.put("layout/fragment_vehicle_document_collection_0", R.layout.fragment_vehicle_document_collection);
      sKeys.put("layout/fragment_vehicle_drop_off_0", R.layout.fragment_vehicle_drop_off);
      sKeys.put("layout/fragment_vehicle_pickup_0", R.layout.fragment_vehicle_pickup);
      sKeys.put("layout/fragment_vehicle_transfer_client_0", R.layout.fragment_vehicle_transfer_client);
      sKeys.put("layout/fragment_velocity_order_steps_0", R.layout.fragment_velocity_order_steps);
      sKeys.put("layout/inspection_facility_brief_fragment_0", R.layout.inspection_facility_brief_fragment);
      sKeys.put("layout/inspection_order_item_0", R.layout.inspection_order_item);
      sKeys.put("layout/inspection_preview_item_0", R.layout.inspection_preview_item);
      sKeys.put("layout/layout_inspection_sound_0", R.layout.layout_inspection_sound);
      sKeys.put("layout/layout_inspection_timer_0", R.layout.layout_inspection_timer);
      sKeys.put("layout/optional_question_item_0", R.layout.optional_question_item);
      sKeys.put("layout/otp_dialog_new_0", R.layout.otp_dialog_new);
      sKeys.put("layout/parameter_card_view_0", R.layout.parameter_card_view);
      sKeys.put("layout/redeem_fragment_0", R.layout.redeem_fragment);
      sKeys.put("layout/refer_and_earn_fragment_0", R.layout.refer_and_earn_fragment);
      sKeys.put("layout/service_child_item_0", R.layout.service_child_item);
      sKeys.put("layout/service_parent_item_0", R.layout.service_parent_item);
      sKeys.put("layout/service_selection_fragment_0", R.layout.service_selection_fragment);
      sKeys.put("layout/swipe_tutorial_view_0", R.layout.swipe_tutorial_view);
      sKeys.put("layout/text_input_layout_0", R.layout.text_input_layout);
      sKeys.put("layout/upload_image_layout_0", R.layout.upload_image_layout);
      sKeys.put("layout/velocity_camera_source_0", R.layout.velocity_camera_source);
      // After this final entry the map holds exactly 82 keys, one for each local id constant.
      sKeys.put("layout/velocity_picture_item_0", R.layout.velocity_picture_item);
    }
  }
}

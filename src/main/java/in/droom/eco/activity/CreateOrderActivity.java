/*
 * Drives a form that creates a service order from customer details plus a merchant, vehicle type,
 * make, model, year and trim chosen in cascading spinners. onCreate binds the views, puts a prompt
 * entry into each string list, attaches one listener per spinner and requests the merchant list.
 * setupAdapters then fills the vehicle types and wraps each list in an adapter. The static reset
 * helpers shrink a list back to its prompt when an earlier choice changes. Submit runs a chain of
 * checks that stops at the first failure; if all pass, it posts the order fields as a string map
 * with a one-hour slot starting now.
 */
package in.droom.eco.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;

import app.adapters.StringListAdapter;
import app.dispatch.CategorySpinnerListener;
import app.dispatch.CreateOrderCatalogue;
import app.dispatch.ColorSpinnerListener;
import app.dispatch.CreateOrderActivityBase;
import app.dispatch.MerchantListCallback;
import app.dispatch.MerchantSpinnerListener;
import app.dispatch.ModelSpinnerListener;
import app.dispatch.TrimSpinnerListener;
import app.dispatch.VariantSpinnerListener;
import app.eco.network.EcoRepository;
import app.upload.AppUtils;

import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.customviews.RobotoRegularButton;
import in.droom.eco.customviews.RobotoRegularEditTextView;
import in.droom.eco.model.DefaultDataEntity;
import in.droom.eco.model.MerchantEntity;
import in.droom.eco.model.ServiceCategoryListEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class CreateOrderActivity extends CreateOrderActivityBase implements View.OnClickListener {

    /**
     * Holds the chosen merchant's id as text; onClick treats empty as no merchant chosen and
     * otherwise sends it as merchant_id.
     */
    public String merchantIdText = "";
    /**
     * Id of the chosen vehicle type; while it is empty submit is blocked, otherwise it is sent as
     * cust_vehicle.
     */
    public String selectedCategoryId = "";

    /**
     * Each of these string lists keeps a prompt at index 0, added in onCreate, so a size of 1
     * means no real entries; the reset methods act only above that size.
     */
    public ArrayList<String> makeList = new ArrayList<String>();
    public ArrayList<String> modelList = new ArrayList<String>();
    public ArrayList<String> yearList = new ArrayList<String>();
    public ArrayList<String> trimList = new ArrayList<String>();
    public ArrayList<MerchantEntity> merchantList = new ArrayList<MerchantEntity>();
    public ArrayList<ServiceCategoryListEntity> vehicleTypeList = new ArrayList<ServiceCategoryListEntity>();
    /**
     * These stay null until setupAdapters runs with default data present; the reset methods touch
     * an adapter only when its list holds more than the prompt.
     */
    public StringListAdapter merchantAdapter, vehicleTypeAdapter, makeAdapter, modelAdapter, yearAdapter, trimAdapter;

    /**
     * Compared against 65 in onClick, where that value drops the mobile, year and trim checks.
     */
    public int merchantId;

    public LinearLayout mainLayout;
    public RobotoRegularButton submitButton;
    public TextInputLayout mobileInputLayout;

    public LinearLayout yearTrimLayout;
    public LabelledSpinner merchantSpinner, vehicleTypeSpinner, makeSpinner, modelSpinner, yearSpinner, trimSpinner;
    public RobotoRegularEditTextView nameField, mobileField, pincodeField, stateField, cityField, regNoField;

    public DefaultDataEntity defaultData;
    public String selectedMake, selectedModel, selectedVariant, selectedTrim;
    /**
     * Its api member issues both the merchant request at startup and the create order request on
     * submit.
     */
    public EcoRepository orderPresenter;

    /**
     * The names the spinner listeners and list callbacks use for the same objects: the vehicle
     * types are the categories, the year step is the variant step, and the make list callback
     * fills items. The year and trim spinners are the containers hidden for merchant 65.
     */
    public ArrayList<ServiceCategoryListEntity> categoryList = vehicleTypeList;
    public ArrayList<String> variantList = yearList;
    public ArrayList<String> items = makeList;
    /**
     * Left null here; setupAdapters points them at makeAdapter and yearAdapter, so each pair of
     * names reaches the same adapter.
     */
    public StringListAdapter variantAdapter, itemsAdapter;
    /**
     * Set in onCreate to the year and trim spinners themselves.
     */
    public View variantContainer, trimContainer;
    /** The vehicle catalogue calls of the cascade (makes, models, years, trims). */
    public CreateOrderCatalogue apiService;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_order_activity);

        submitButton = findViewById(R.id.btnCreateOrder);
        mobileInputLayout = findViewById(R.id.inputLayoutForMobile);
        mainLayout = findViewById(R.id.linearLayout);
        yearTrimLayout = findViewById(R.id.linearLayoutForYearTrim);

        merchantSpinner = findViewById(R.id.spinner_merchant);
        vehicleTypeSpinner = findViewById(R.id.spinner_vehicle_type);
        makeSpinner = findViewById(R.id.spinner_make);
        modelSpinner = findViewById(R.id.spinner_model);
        yearSpinner = findViewById(R.id.spinner_year);
        trimSpinner = findViewById(R.id.spinner_trim);

        nameField = findViewById(R.id.editTextForName);
        mobileField = findViewById(R.id.editTextForMobile);
        pincodeField = findViewById(R.id.editTextForPincode);
        stateField = findViewById(R.id.editTextForState);
        cityField = findViewById(R.id.editTextForCity);
        regNoField = findViewById(R.id.editTextForRegNo);

        // The prompts go in before any adapter exists, so the adapters built in setupAdapters wrap
        // lists whose first entry is already the prompt.
        makeList.add(getString(R.string.strSelectMake));
        modelList.add(getString(R.string.strSelectModel));
        yearList.add(getString(R.string.strSelectYear));
        trimList.add(getString(R.string.strSelectTrim));

        variantContainer = yearSpinner;
        trimContainer = trimSpinner;
        // Built from orderPresenter, so the catalogue calls share the repository used for the
        // merchant and order requests.
        apiService = new CreateOrderCatalogue(orderPresenter);

        submitButton.setOnClickListener(this);

        pincodeField.addTextChangedListener(new PincodeTextWatcher(this));

        merchantSpinner.getSpinner().setOnItemSelectedListener(new MerchantSpinnerListener(this));

        vehicleTypeSpinner.getSpinner().setOnItemSelectedListener(new CategorySpinnerListener(this));

        // From here on, each spinner's listener is named for the step after it: the make spinner
        // gets ModelSpinnerListener, model gets VariantSpinnerListener, year gets
        // TrimSpinnerListener and trim gets ColorSpinnerListener.
        makeSpinner.getSpinner().setOnItemSelectedListener(new ModelSpinnerListener(this));

        modelSpinner.getSpinner().setOnItemSelectedListener(new VariantSpinnerListener(this));

        yearSpinner.getSpinner().setOnItemSelectedListener(new TrimSpinnerListener(this));

        trimSpinner.getSpinner().setOnItemSelectedListener(new ColorSpinnerListener(this));

        // Progress shows before the merchant request is queued, and MerchantListCallback receives
        // this activity to handle the reply.
        showProgress();
        orderPresenter.api.getMerchant().enqueue(new MerchantListCallback(this));
    }

    /**
     * Expected to run once per screen: it appends to vehicleTypeList without clearing it, so a
     * second call would add another prompt and category. If AppUtils.getDefaultData returns null,
     * only the main layout is made visible and every adapter stays null.
     */
    public static void setupAdapters(CreateOrderActivity activity) {
        activity.mainLayout.setVisibility(View.VISIBLE);
        if ((activity.defaultData = AppUtils.getDefaultData()) != null) {
            // The prompt is a category with only its name set, placed at position 0.
            ServiceCategoryListEntity category = new ServiceCategoryListEntity();
            category.setCategory_name(activity.getString(R.string.strSelectVehicleType));
            activity.vehicleTypeList.add(category);
            ArrayList<ServiceCategoryListEntity> newCategories = activity.defaultData.getCategory_list();
            // Only the first category whose lowercase name contains "car" is kept, then the loop
            // stops. With categories Bike, Car, Scooter the list becomes prompt, Car; if none
            // match, only the prompt remains.
            for (int i = 0; i < newCategories.size(); i++) {
                if (newCategories.get(i).getCategory_name().toLowerCase().contains("car")) {
                    activity.vehicleTypeList.add(newCategories.get(i));
                    break;
                }
            }
            // Names are copied in order, so spinner position i corresponds to
            // vehicleTypeList.get(i).
            ArrayList<String> type = new ArrayList<String>();
            for (int i = 0; i < activity.vehicleTypeList.size(); i++) {
                type.add(activity.vehicleTypeList.get(i).getCategory_name());
            }
            activity.vehicleTypeAdapter = new StringListAdapter(activity, type);
            activity.vehicleTypeSpinner.getSpinner().setAdapter(activity.vehicleTypeAdapter);

            // Each adapter wraps the live list object, so later changes to makeList, modelList,
            // yearList or trimList appear once notifyDataSetChanged is called.
            activity.makeAdapter = new StringListAdapter(activity, activity.makeList);
            activity.itemsAdapter = activity.makeAdapter;
            activity.makeSpinner.getSpinner().setAdapter(activity.makeAdapter);

            activity.modelAdapter = new StringListAdapter(activity, activity.modelList);
            activity.modelSpinner.getSpinner().setAdapter(activity.modelAdapter);

            activity.yearAdapter = new StringListAdapter(activity, activity.yearList);
            activity.variantAdapter = activity.yearAdapter;
            activity.yearSpinner.getSpinner().setAdapter(activity.yearAdapter);

            activity.trimAdapter = new StringListAdapter(activity, activity.trimList);
            activity.trimSpinner.getSpinner().setAdapter(activity.trimAdapter);
        }
    }

    /**
     * Example: prompt, A4, A6 becomes just the prompt and the spinner refreshes; a list holding
     * only the prompt is left as it is.
     */
    public static void resetModelList(CreateOrderActivity activity) {
        if (activity.modelList.size() > 1) {
            activity.modelList.clear();
            activity.modelList.add(activity.getString(R.string.strSelectModel));
            activity.modelAdapter.notifyDataSetChanged();
        }
    }


    /** The merchant list is in place, so the rest of the form can be set up. */
    public static void onMerchantsLoaded(CreateOrderActivity activity) {
        setupAdapters(activity);
    }

    /** The variant step is the year step. */
    public static void resetVariantList(CreateOrderActivity activity) {
        resetYearList(activity);
    }

    /**
     * Same pattern as resetModelList, applied to the year list, which variantList also names.
     */
    public static void resetYearList(CreateOrderActivity activity) {
        if (activity.yearList.size() > 1) {
            activity.yearList.clear();
            activity.yearList.add(activity.getString(R.string.strSelectYear));
            activity.yearAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Same pattern for the trim list: everything beyond the prompt is dropped and the adapter is
     * notified.
     */
    public static void resetTrimList(CreateOrderActivity activity) {
        if (activity.trimList.size() > 1) {
            activity.trimList.clear();
            activity.trimList.add(activity.getString(R.string.strSelectTrim));
            activity.trimAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only the create order button is handled. Every check after the first is guarded by isValid,
     * so only the first failing check shows a toast, and nothing is sent unless all pass.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnCreateOrder) {
            boolean isValid = true;

            if (merchantIdText.isEmpty()) {
                isValid = false;
                AppUtils.showToast(this, getString(R.string.select_merchant));
            }
            if (isValid && nameField.getText().toString().trim().isEmpty()) {
                isValid = false;
                AppUtils.showToast(this, getString(R.string.enter_firstname));
            }
            String Mobile_no = mobileField.getText().toString();

            // With code 65 the mobile number, year and trim are not required
            if (isValid && merchantId != 65) {
                // Checked in order: empty, then exactly 10 characters, then a first digit of 6 to
                // 9. 98765 fails on length, 5876543210 on the first digit, and 9876543210 passes.
                if (Mobile_no.isEmpty()) {
                    isValid = false;
                    AppUtils.showToast(this, getString(R.string.enter_mobile_no));
                } else if (Mobile_no.length() != 10) {
                    isValid = false;
                    AppUtils.showToast(this, getString(R.string.mobile_no_length_msg));
                } else if (!Mobile_no.startsWith("6") && !Mobile_no.startsWith("7") && !Mobile_no.startsWith("8") && !Mobile_no.startsWith("9")) {
                    isValid = false;
                    AppUtils.showToast(this, getString(R.string.mobile_no_digit_msg));
                }
            }

            // After trimming, only the length is checked: at least 6 characters, with no upper
            // bound and no digit test.
            String pinCode = pincodeField.getText().toString().trim();
            if (isValid && pinCode.isEmpty()) {
                isValid = false;
                AppUtils.showToast(this, getString(R.string.enter_pincode));
            } else if (isValid && pinCode.length() < 6) {
                isValid = false;
                AppUtils.showToast(this, getString(R.string.pincode_length_msg));
            }
            if (isValid && selectedCategoryId.isEmpty()) {
                isValid = false;
                AppUtils.showToast(this, getString(R.string.select_vehicle_type));
            }
            // selectedMake, selectedModel, selectedVariant and selectedTrim start as null and are not set in
            // onCreate; they must be set by the spinner listeners before submit, or isEmpty
            // throws.
            if (isValid && selectedMake.isEmpty()) {
                isValid = false;
                AppUtils.showToast(this, getString(R.string.select_make));
            }
            if (isValid && selectedModel.isEmpty()) {
                isValid = false;
                AppUtils.showToast(this, getString(R.string.select_model));
            }
            if (isValid && merchantId != 65 && selectedVariant.isEmpty()) {
                isValid = false;
                AppUtils.showToast(this, getString(R.string.select_year));
            }
            if (isValid && merchantId != 65 && selectedTrim.isEmpty()) {
                isValid = false;
                AppUtils.showToast(this, getString(R.string.select_trim));
            }
            // A registration number is required in every case, including merchant 65.
            if (isValid && regNoField.getText().toString().isEmpty()) {
                isValid = false;
                AppUtils.showToast(this, getString(R.string.enter_registration_no));
            }

            if (isValid) {
                // All values are strings. With merchant 65 the year and trim keys are still put
                // in, with whatever selectedVariant and selectedTrim hold.
                HashMap<String, String> createOrderMap = new HashMap<>();
                createOrderMap.put("merchant_id", merchantIdText);
                createOrderMap.put("tech_id", AppUtils.getTechId());
                createOrderMap.put("cust_name", nameField.getText().toString().trim());
                createOrderMap.put("cust_phone", mobileField.getText().toString().trim());
                createOrderMap.put("cust_pincode", pincodeField.getText().toString().trim());
                createOrderMap.put("cust_state", stateField.getText().toString().trim());
                createOrderMap.put("cust_city", cityField.getText().toString().trim());
                createOrderMap.put("cust_addr", cityField.getText().toString().trim());


                createOrderMap.put("cust_vehicle", selectedCategoryId);
                createOrderMap.put("make", selectedMake);
                createOrderMap.put("model", selectedModel);
                createOrderMap.put("year", selectedVariant);
                createOrderMap.put("trim", selectedTrim);
                createOrderMap.put("order_origin", "tech_app");

                // slot1 is the current local time and slot2 one hour later, both as yyyy-MM-dd
                // HH:mm:ss; at 23:30:00 slot2 becomes 00:30:00 of the next day, because Calendar
                // carries the overflow.
                Date slot1 = Calendar.getInstance().getTime();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                createOrderMap.put("slot1", df.format(slot1));
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.HOUR_OF_DAY, 1);
                Date slot2 = calendar.getTime();
                createOrderMap.put("slot2", df.format(slot2));

                createOrderMap.put("rc_num", regNoField.getText().toString().trim());
                // The callback gets the same map that was sent, and progress is shown after the
                // request is queued.
                orderPresenter.api.createOrder(createOrderMap).enqueue(new CreateOrderCallback(this, createOrderMap));

                showProgress();
            }
        }

    }

}

/*
 * Builds the rows of a requirement form into a caller-supplied LinearLayout, one add method per
 * kind of field, each inflating a layout or creating widgets, filling them from a form.FormField
 * and appending them to the container. Input flows back through the shared formUpdater, which
 * adapters, listeners and radio groups receive so they can report answers with updateAnswer or
 * updateSelection. Two pieces of mutable state shape the output: locationDetected and locationText
 * decide how the location row looks, and searchParams is handed to every product search view. Rows
 * appear in the order the caller invokes the add methods, since each one appends to the end of the
 * layout.
 */
package app.melrano.ui;

import app.adapters.ActionClickListener;
import app.adapters.ActionClickListener2;
import form.adapter.ColorAdapter;
import form.adapter.IconAdapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.textfield.TextInputEditText;

import in.droom.eco.R;
import in.droom.myrequirementslibrary.view.MelraNoProductSearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.listeners.ClickDispatcher2;
import app.velocity.tasks.RcOrLocationClickListener;
import util.CursorCloseKt;

/**
 * Holds the context and updater used by every builder method, plus location and search state that
 * is read at the moment each row is built.
 */
public final class FormViewBuilder {
    public final Context context;
    public final app.eco.network.FormUpdater formUpdater;
    /**
     * Starts true, so unless changed first, the location row shows the auto-detect prompt followed
     * by the icon grid. When false, the row shows locationText and a visible change link, and no
     * icon grid follows.
     */
    public boolean locationDetected = true;
    public String locationText = "";
    /**
     * Seeded by the constructor with two entries and passed to each product search view that
     * addAutoSearchField creates.
     */
    public HashMap<String, String> searchParams;

    public FormViewBuilder(Context context, app.eco.network.FormUpdater formUpdater) {
        // The Kotlin null checks throw before any field is assigned, so a builder never exists
        // with a null context or updater.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(formUpdater, "formUpdater");
        this.context = context;
        this.formUpdater = formUpdater;
        HashMap<String, String> hashMap = new HashMap<>();
        this.searchParams = hashMap;
        // Every builder starts with these same two search parameters. Entries added later go into
        // the same map that search views receive.
        hashMap.put("category_id", "81");
        this.searchParams.put("condition", "new");
    }

    /**
     * A field whose key is exactly "location" gets a location row, and possibly an icon grid under
     * it. Any other key, including null, falls through and gets only the icon grid.
     */
    public final void addLocationField(LinearLayout linearLayout, form.FormField formField, boolean isVisible) {
        TextView detectTextView;
        TextView changeTextView;
        ImageView iconView;
        String key = formField.key;
        // The key is tested for null first, so a field without a key skips this branch instead of
        // throwing.
        if (key != null && key.equals("location")) {
            View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.layout_my_requirement_location_detection, linearLayout, false);
            // Each view is looked up and null-checked separately, so a layout that lacks one of
            // these ids just skips that step. The detect label is set here and again in the
            // detected branch below.
            if (viewInflate != null && (detectTextView = (TextView) viewInflate.findViewById(R.id.tv_detect_location)) != null) {
                detectTextView.setText(this.context.getResources().getString(R.string.str_auto_detect_my_location));
            }
            // Detected: the change link is hidden and the detect icon and prompt are shown. Not
            // detected: the label shows the stored locationText, the change link is revealed and a
            // tinted location icon is used.
            if (this.locationDetected) {
                if (viewInflate != null && (changeTextView = (TextView) viewInflate.findViewById(R.id.tv_change_location)) != null) {
                    changeTextView.setVisibility(View.GONE);
                }
                if (viewInflate != null && (iconView = (ImageView) viewInflate.findViewById(R.id.iv_location_icon)) != null) {
                    iconView.setImageResource(R.drawable.detect_location_icon);
                }
                if (viewInflate != null && (detectTextView = (TextView) viewInflate.findViewById(R.id.tv_detect_location)) != null) {
                    detectTextView.setText(this.context.getResources().getString(R.string.str_auto_detect_my_location));
                }
            } else {
                if (viewInflate != null && (changeTextView = (TextView) viewInflate.findViewById(R.id.tv_change_location)) != null) {
                    changeTextView.setVisibility(View.VISIBLE);
                }
                if (viewInflate != null && (detectTextView = (TextView) viewInflate.findViewById(R.id.tv_detect_location)) != null) {
                    detectTextView.setText(this.locationText);
                }
                if (viewInflate != null && (iconView = (ImageView) viewInflate.findViewById(R.id.iv_location_icon)) != null) {
                    iconView.setImageResource(R.drawable.qs_location_icon);
                }
                // On API 23 and later the tint comes from DrawableUtils. Older versions read the
                // color through the Resources.getColor(int) overload, which takes no theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (viewInflate != null && (iconView = (ImageView) viewInflate.findViewById(R.id.iv_location_icon)) != null) {
                        iconView.setColorFilter(DrawableUtils.getActiveBarColor(this.context.getResources()), PorterDuff.Mode.SRC_ATOP);
                    }
                } else if (viewInflate != null && (iconView = (ImageView) viewInflate.findViewById(R.id.iv_location_icon)) != null) {
                    iconView.setColorFilter(this.context.getResources().getColor(R.color.active_bar), PorterDuff.Mode.SRC_ATOP);
                }
            }
            if (viewInflate != null && (detectTextView = (TextView) viewInflate.findViewById(R.id.tv_detect_location)) != null) {
                // Listeners are attached after the texts are set. The detect label's listener
                // receives the inflated row and this builder, and the change link's listener
                // receives the builder.
                detectTextView.setOnClickListener(new RcOrLocationClickListener(1, viewInflate, this));
            }
            if (viewInflate != null && (changeTextView = (TextView) viewInflate.findViewById(R.id.tv_change_location)) != null) {
                changeTextView.setOnClickListener(new ActionClickListener(11, this));
            }
            // The location row is appended before the icon grid, so the grid appears beneath it.
            linearLayout.addView(viewInflate);
            // The icon grid follows only while the location is detected. Otherwise the method
            // returns after adding the location row alone.
            if (this.locationDetected) {
                View iconsView = LayoutInflater.from(this.context).inflate(R.layout.my_requirement_form_icons, linearLayout, false);
                ((TextView) iconsView.findViewById(R.id.melraNoHeading)).setText(formField.heading);
                RecyclerView recyclerView = (RecyclerView) iconsView.findViewById(R.id.melraNoIconsRecycler);
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.context);
                // reset the flex setting to 0 and request a new layout when it changed
                if (flexboxLayoutManager.getJustifyContent() != 0) {
                    flexboxLayoutManager.setJustifyContent(0);
                    flexboxLayoutManager.requestLayout();
                }
                recyclerView.setLayoutManager(flexboxLayoutManager);
                if (StringsKt.equals(formField.key, "location", false)) {
                    String fieldKey = formField.key;
                    if (fieldKey == null) {
                        fieldKey = "";
                    }
                    // Intrinsics.checkNotNull throws if the field has no options, so the adapter
                    // is never built with a null list.
                    ArrayList options = (ArrayList) formField.options;
                    Intrinsics.checkNotNull(options);
                    app.eco.network.FormUpdater updater = this.formUpdater;
                    // The selection comes from locationText when that is non-empty, otherwise from
                    // the field's value, otherwise "". For example, locationText "" and value null
                    // give "".
                    String selectedValue = this.locationText;
                    if (selectedValue.equals("")) {
                        selectedValue = formField.value;
                        if (selectedValue == null) {
                            selectedValue = "";
                        }
                    }
                    boolean isRequirementTab = StringsKt.equals(formField.key, "req_tab", false);
                    recyclerView.setAdapter(new IconAdapter(fieldKey, options, updater, selectedValue, isRequirementTab));
                } else {
                    String fieldKey = formField.key;
                    if (fieldKey == null) {
                        fieldKey = "";
                    }
                    ArrayList options = (ArrayList) formField.options;
                    Intrinsics.checkNotNull(options);
                    app.eco.network.FormUpdater updater = this.formUpdater;
                    String fieldValue = formField.value;
                    String selectedValue = fieldValue != null ? fieldValue : "";
                    recyclerView.setAdapter(new IconAdapter(fieldKey, options, updater, selectedValue, StringsKt.equals(formField.key, "req_tab", false)));
                }
                linearLayout.addView(iconsView);
                return;
            }
            return;
        }
        // Non-location fields get the icon grid on its own, with no location row above it.
        View iconsView = LayoutInflater.from(this.context).inflate(R.layout.my_requirement_form_icons, linearLayout, false);
        ((TextView) iconsView.findViewById(R.id.melraNoHeading)).setText(formField.heading);
        RecyclerView recyclerView = (RecyclerView) iconsView.findViewById(R.id.melraNoIconsRecycler);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.context);
        // reset the flex setting to 0 and request a new layout when it changed
        if (flexboxLayoutManager.getJustifyContent() != 0) {
            flexboxLayoutManager.setJustifyContent(0);
            flexboxLayoutManager.requestLayout();
        }
        recyclerView.setLayoutManager(flexboxLayoutManager);
        if (StringsKt.equals(formField.key, "location", false)) {
            String fieldKey = formField.key;
            if (fieldKey == null) {
                fieldKey = "";
            }
            ArrayList options = (ArrayList) formField.options;
            Intrinsics.checkNotNull(options);
            app.eco.network.FormUpdater updater = this.formUpdater;
            String selectedValue = this.locationText;
            if (selectedValue.equals("")) {
                selectedValue = formField.value;
                if (selectedValue == null) {
                    selectedValue = "";
                }
            }
            recyclerView.setAdapter(new IconAdapter(fieldKey, options, updater, selectedValue, StringsKt.equals(formField.key, "req_tab", false)));
        } else {
            String fieldKey = formField.key;
            if (fieldKey == null) {
                fieldKey = "";
            }
            ArrayList options = (ArrayList) formField.options;
            Intrinsics.checkNotNull(options);
            app.eco.network.FormUpdater updater = this.formUpdater;
            String fieldValue = formField.value;
            // A null field value is passed to the adapter as "", so the adapter always receives a
            // non-null selection.
            recyclerView.setAdapter(new IconAdapter(fieldKey, options, updater, fieldValue != null ? fieldValue : "", StringsKt.equals(formField.key, "req_tab", false)));
        }
        linearLayout.addView(iconsView);
    }

    public final void addAutoSearchField(LinearLayout linearLayout, final form.FormField formField) {
        // The search view gets a callback bound to this builder and the field, so its results can
        // be written back to this field's answer.
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.my_requirement_form_auto_search_make_model, linearLayout, false);
        ((MelraNoProductSearchView) viewInflate.findViewById(R.id.product_search_view)).setSearchActionListener(new ProductSearchCallbacks(this, formField));
        ((TextView) viewInflate.findViewById(R.id.melraNoHeading)).setText(formField.heading);
        ((MelraNoProductSearchView) viewInflate.findViewById(R.id.product_search_view)).setProductSearchParams(this.searchParams);
        linearLayout.addView(viewInflate);
    }

    /**
     * Options are shown as a single scrolling row of color swatches, with the field's value as the
     * current pick.
     */
    public final void addColorsField(LinearLayout linearLayout, form.FormField formField) {
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.my_requirement_form_colors, linearLayout, false);
        ((TextView) viewInflate.findViewById(R.id.melraNoHeading)).setText(formField.heading);
        RecyclerView recyclerView = (RecyclerView) viewInflate.findViewById(R.id.melraNoColorRecycler);
        linearLayout.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(linearLayout.getContext(), 0, false));
        ArrayList arrayList = (ArrayList) formField.options;
        Intrinsics.checkNotNull(arrayList);
        app.eco.network.FormUpdater formUpdater = this.formUpdater;
        String str = formField.value;
        if (str == null) {
            str = "";
        }
        String fieldKey = formField.key;
        // ColorAdapter takes its arguments in a different order from IconAdapter: options,
        // updater, value, then key. A null value or key becomes "".
        recyclerView.setAdapter(new ColorAdapter(arrayList, formUpdater, str, fieldKey != null ? fieldKey : ""));
        linearLayout.addView(viewInflate);
    }

    /**
     * The seek bar cannot start at a non-zero minimum here, so its progress stores the offset from
     * minValue. The label and the listener translate that offset back into a real value.
     */
    public final void addSliderField(LinearLayout linearLayout, form.FormField formField) {
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.my_requirement_form_slider, linearLayout, false);
        ((TextView) viewInflate.findViewById(R.id.melraNoHeading)).setText(CursorCloseKt.formatHeading(formField.heading));
        SeekBar seekBar = (SeekBar) viewInflate.findViewById(R.id.melraNoSeekBar);
        TextView textView = (TextView) viewInflate.findViewById(R.id.melraNoSliderValueTV);
        // The value label starts at the formatted minimum, whatever the stored value is. A
        // restored value is shown only if the listener updates the label when the progress
        // changes.
        textView.setText(CursorCloseKt.formatValue(String.valueOf(formField.minValue)));
        // A minimum of zero is written as a literal "0" instead of going through formatNumber.
        if (formField.minValue == 0) {
            ((TextView) viewInflate.findViewById(R.id.melraNoSliderMinValueTV)).setText("0");
        } else {
            ((TextView) viewInflate.findViewById(R.id.melraNoSliderMinValueTV)).setText(CursorCloseKt.formatNumber(formField.minValue));
        }
        ((TextView) viewInflate.findViewById(R.id.melraNoSliderMaxValueTV)).setText(CursorCloseKt.formatNumber(formField.maxValue));
        // The range is shifted to start at 0. For example, min 1000 and max 5000 give
        // setMax(4000).
        seekBar.setMax(formField.maxValue - formField.minValue);
        // The listener is attached before the stored progress is restored, so a change made by
        // setProgress is passed to it.
        seekBar.setOnSeekBarChangeListener(new SliderChangeListener(textView, formField, this));
        // A null value is not equal to "", so it still enters the block and parses as 0, giving
        // progress -minValue. ProgressBar clamps that to 0.
        if (!StringsKt.equals(formField.value, "", false)) {
            try {
                String value = formField.value;
                // For example, a value "3000" with min 1000 gives progress 2000. A value above the
                // maximum is clamped to the maximum.
                seekBar.setProgress((value != null ? Integer.parseInt(value) : 0) - formField.minValue);
            } catch (Exception unused) {
                // a value that is not a number leaves the seek bar unchanged
            }
        }
        linearLayout.addView(viewInflate);
    }

    /**
     * When userInfo is given, the value of a first_name, phone or email field is overwritten from
     * userInfo before the text is shown, replacing whatever the field held.
     */
    public final void addEditTextField(LinearLayout linearLayout, form.FormField formField, app.checkout.UserInfo userInfo) {
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.my_requirement_form_edit_text, linearLayout, false);
        TextInputEditText textInputEditText = (TextInputEditText) viewInflate.findViewById(R.id.melraNoET);
        textInputEditText.setHint(formField.label);
        if (userInfo != null) {
            // These key tests are case sensitive and null-safe, so a field with a null key is left
            // unchanged.
            if (StringsKt.equals(formField.key, "first_name", false)) {
                String firstName = userInfo.getSubtitle();
                if (firstName == null) {
                    firstName = "";
                }
                formField.value = firstName;
            } else if (StringsKt.equals(formField.key, "phone", false)) {
                String phone = userInfo.getTitle();
                if (phone == null) {
                    phone = "";
                }
                formField.value = phone;
            } else if (StringsKt.equals(formField.key, "email", false)) {
                String email = userInfo.getBody();
                formField.value = email != null ? email : "";
            }
        }
        // Key matching here ignores case, unlike the prefill step above, which is case sensitive.
        if (StringsKt.equals(formField.key, "first_name", true)) {
            textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (StringsKt.equals(formField.key, "phone", true)) {
            textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Phone input is numeric and capped at 10 characters by a length filter. setFilters
            // replaces any filters from the layout.
            textInputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else if (StringsKt.equals(formField.key, "email", true)) {
            // Email fields get only the variation flag, with no input class or-ed in.
            textInputEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
        // The watcher is attached before setText, so the initial or prefilled value passes through
        // the watcher too. A null value shows as empty text.
        textInputEditText.addTextChangedListener(new AnswerTextWatcher(this, formField));
        textInputEditText.setText(formField.value);
        linearLayout.addView(viewInflate);
    }

    /**
     * The OTP row uses INVISIBLE instead of GONE when hidden, so it keeps its space in the layout.
     */
    public final void addOtpField(LinearLayout linearLayout, form.FormField formField, boolean isVisible) {
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.my_requirement_form_otp, linearLayout, false);
        if (viewInflate != null) {
            viewInflate.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
        ((TextView) viewInflate.findViewById(R.id.melraNoOTPHeading)).setText(formField.heading);
        // The resend text is read from resources and its tail is made clickable with a
        // ResendOtpSpan. LinkMovementMethod, set just below, lets the text view pass taps to
        // clickable spans.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.context.getString(R.string.if_you_did_not_receive_a_code_resend));
        // The span covers only the last six characters of the resend string, so the translated
        // text must end in the six-character clickable word or the wrong part becomes the link.
        spannableStringBuilder.setSpan(new ResendOtpSpan(this), this.context.getString(R.string.if_you_did_not_receive_a_code_resend).length() - 6, this.context.getString(R.string.if_you_did_not_receive_a_code_resend).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) viewInflate.findViewById(R.id.melraNoOTPSubHeading)).setText(spannableStringBuilder);
        ((TextView) viewInflate.findViewById(R.id.melraNoOTPSubHeading)).setMovementMethod(LinkMovementMethod.getInstance());
        ((TextInputEditText) viewInflate.findViewById(R.id.melraNoOTPET)).setText(formField.value);
        ((TextInputEditText) viewInflate.findViewById(R.id.melraNoOTPET)).addTextChangedListener(new RemarkTextWatcher(this, formField));
        // The stored code is set before the watcher is attached, so restoring it does not go
        // through RemarkTextWatcher.
        linearLayout.addView(viewInflate);
    }

    public final void addThankYouView(LinearLayout linearLayout, form.FormField formField, int listingCount) {
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.my_requirement_form_thank_you, linearLayout, false);
        ((TextView) viewInflate.findViewById(R.id.melraNoThankYouHeading)).setText(formField.heading);
        ((TextView) viewInflate.findViewById(R.id.melraNoThankYouSubHeading)).setText(formField.subHeading);
        // With no listings the view button is hidden, but its text and click listener are still
        // set below.
        if (listingCount == 0) {
            Button button = (Button) viewInflate.findViewById(R.id.melraNoViewListing);
            if (button != null) {
                button.setVisibility(View.GONE);
            }
        }
        TextView textView = (Button) viewInflate.findViewById(R.id.melraNoViewListing);
        String string = this.context.getString(R.string.view_s_listings);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.view_s_listings)");
        // The count fills the string's single format argument using the default locale. The copyOf
        // call only builds the one-element argument array.
        String str = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(listingCount)}, 1));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        textView.setText(str);
        ((Button) viewInflate.findViewById(R.id.melraNoViewListing)).setOnClickListener(new ClickDispatcher2(12, this));
        linearLayout.addView(viewInflate);
    }

    /**
     * The visibility flag chooses VISIBLE or INVISIBLE first, and the back-button rules below can
     * then override it.
     */
    public final void addButton(LinearLayout linearLayout, final form.FormField formField, boolean isVisible, boolean hideBack) {
        View viewInflate = LayoutInflater.from(this.context).inflate(R.layout.my_requirement_form_button, linearLayout, false);
        if (viewInflate != null) {
            viewInflate.setVisibility(!isVisible ? View.INVISIBLE : View.VISIBLE);
        }
        ((Button) viewInflate.findViewById(R.id.melraNoBTN)).setText(formField.label);
        // A label matching "back" in any case is drawn as a plain text button, with no background
        // and the selected navigation color.
        if (StringsKt.equals(formField.label, "back", true)) {
            if (hideBack) {
                // hideBack wins over isVisible: label "Back" with hideBack true is GONE even when
                // isVisible is true.
                viewInflate.setVisibility(View.GONE);
            }
            ((Button) viewInflate.findViewById(R.id.melraNoBTN)).setBackground(null);
            ((Button) viewInflate.findViewById(R.id.melraNoBTN)).setTextColor(ContextCompat.getColor(this.context, R.color.bottom_navigation_selected));
        }
        ((Button) viewInflate.findViewById(R.id.melraNoBTN)).setOnClickListener(new ActionClickListener2(4, this, formField));
        linearLayout.addView(viewInflate);
    }

    /** A heading row of the form: the field's heading, and its sub-heading under it when set. */
    public final void addHeadingField(LinearLayout linearLayout, form.FormField formField) {
        TextView heading = new TextView(this.context);
        heading.setText(formField.heading);
        // setTextSize(float) takes scaled pixels, so the heading follows the user's font size
        // setting.
        heading.setTextSize(18);
        heading.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        linearLayout.addView(heading);
        // A sub-heading that is null or empty adds no second view.
        if (formField.subHeading != null && !formField.subHeading.isEmpty()) {
            TextView subHeading = new TextView(this.context);
            subHeading.setText(formField.subHeading);
            linearLayout.addView(subHeading);
        }
    }

    /**
     * A drop-down of the field's options under its heading; the stored value starts selected and
     * each pick is reported as the field's answer.
     */
    public final void addDropDownField(LinearLayout linearLayout, final form.FormField formField) {
        addHeading(linearLayout, formField.heading);
        // The spinner entries are the options' toString texts, so the reported answer is that
        // text.
        final ArrayList<String> values = optionValues(formField);
        android.widget.Spinner spinner = new android.widget.Spinner(this.context);
        spinner.setAdapter(new android.widget.ArrayAdapter<>(this.context, android.R.layout.simple_spinner_dropdown_item, values));
        // A null value is looked up as "". No match gives -1, which leaves the spinner on its
        // first entry.
        int selected = values.indexOf(formField.value != null ? formField.value : "");
        if (selected >= 0) {
            spinner.setSelection(selected);
        }
        // The listener is attached after setSelection. Each selection reports the chosen text
        // under the field's key, with a null key sent as "".
        spinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                formUpdater.updateAnswer(formField.key != null ? formField.key : "", values.get(position));
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        linearLayout.addView(spinner);
    }

    /** One radio button per option under the field's heading; a pick is the field's answer. */
    public final void addRadioGridView(LinearLayout linearLayout, final form.FormField formField) {
        addHeading(linearLayout, formField.heading);
        // Single-choice options are stacked vertically, and each pick is sent with updateAnswer as
        // the whole field's answer.
        linearLayout.addView(radioGroup(formField.key != null ? formField.key : "", optionValues(formField), formField.value, false));
    }

    /**
     * A group of radio questions: each option of the field is one question (its sub-key) answered
     * Yes or No. The returned map holds the answers by question and follows the user's picks; each
     * pick is also reported as a sub-answer of the field.
     */
    public final HashMap<String, String> addMultipleRadioView(LinearLayout linearLayout, final form.FormField formField) {
        addHeading(linearLayout, formField.heading);
        // When the field already has subValues, that same map is used, so the users' picks are
        // written straight into formField.subValues as well as into the returned map.
        HashMap<String, String> answers = formField.subValues != null ? formField.subValues : new HashMap<>();
        for (String question : optionValues(formField)) {
            addHeading(linearLayout, question);
            // Each question gets its own heading and a horizontal Yes/No group, preselected from
            // the stored answer. For example, an entry mapping a question to "No" checks No, and a
            // question missing from the map checks nothing.
            linearLayout.addView(radioGroup(formField.key != null ? formField.key : "", new ArrayList<>(Arrays.asList("Yes", "No")), answers.get(question), true, question, answers));
        }
        return answers;
    }

    private void addHeading(LinearLayout linearLayout, String text) {
        TextView heading = new TextView(this.context);
        heading.setText(text);
        linearLayout.addView(heading);
    }

    /**
     * Options that are null give an empty list, so callers show only the heading with no choices.
     */
    private static ArrayList<String> optionValues(form.FormField formField) {
        ArrayList<String> values = new ArrayList<>();
        if (formField.options != null) {
            for (form.model.FormItem item : formField.options) {
                values.add(item.toString());
            }
        }
        return values;
    }

    /**
     * With no question or answer map, picks are reported as the field's plain answer.
     */
    private android.widget.RadioGroup radioGroup(String key, ArrayList<String> options, String selected, boolean horizontal) {
        return radioGroup(key, options, selected, horizontal, null, null);
    }

    private android.widget.RadioGroup radioGroup(final String key, final ArrayList<String> options, String selected,
            boolean horizontal, final String question, final HashMap<String, String> answers) {
        android.widget.RadioGroup group = new android.widget.RadioGroup(this.context);
        group.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        for (int i = 0; i < options.size(); i++) {
            android.widget.RadioButton button = new android.widget.RadioButton(this.context);
            // Each button gets a generated id so the group can check it by id. Ids set by hand
            // could clash with other views.
            button.setId(View.generateViewId());
            button.setText(options.get(i));
            group.addView(button);
            // A null selection matches nothing. If two options equal the selection, the later
            // check replaces the earlier one, so the last match stays checked.
            if (options.get(i).equals(selected)) {
                group.check(button.getId());
            }
        }
        // The listener is attached after the preselection, so restoring a stored answer is not
        // reported back to the updater.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            android.widget.RadioButton checked = radioGroup.findViewById(checkedId);
            // Clearing the group passes an id that matches no button, so the lookup returns null
            // and nothing is reported.
            if (checked == null) {
                return;
            }
            String answer = checked.getText().toString();
            if (question == null) {
                formUpdater.updateAnswer(key, answer);
            } else {
                // The local map is updated before the updater is told, so the map that
                // addMultipleRadioView returned already holds the new answer.
                answers.put(question, answer);
                formUpdater.updateSelection(key, question, answer);
            }
        });
        return group;
    }
}

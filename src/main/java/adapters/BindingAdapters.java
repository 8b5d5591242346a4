/*
 * Static bridges between layout bindings and views. Each method takes the target view and the
 * bound values. Several return without touching the view when it already shows the value, the list
 * is null or a child view is absent, so repeated binding passes are cheap and do not fail on
 * partial layouts.
 */
package adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.upload.AppUtils;
import app.upload.ListResultListener;

import in.droom.eco.inspection.ParameterComponents;
import in.droom.eco.model.InspectionRequestOrderEntity;

/**
 * The app's data-binding adapters, called from the generated binding classes' executeBindings.
 */
public final class BindingAdapters {

    /**
     * No instances; every member is static.
     */
    private BindingAdapters() {
    }

    /** Sets the text only when it differs, so a cursor or selection in an edit field is kept. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // A null text counts as equal to an empty current text, so clearing an already empty field
        // makes no setText call.
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // TextUtils.equals compares characters, so new text with the same content as the shown
        // text is skipped even when it is a different CharSequence object.
        if (text != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }

    /** Loads the picture at the url or local path into the view; isLocal marks a file path. */
    public static void loadImage(ImageView view, String url, boolean isLocal) {
        AppUtils.loadImage(view.getContext(), url, view, isLocal, false);
    }

    /** Hands the list to the list's adapter when that adapter takes lists; a null list is skipped. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setItems(RecyclerView view, List items) {
        RecyclerView.Adapter adapter = view.getAdapter();
        // With any other adapter, or with none, nothing happens. The list is handed over as is,
        // with its element types unchecked.
        if (items != null && adapter instanceof ListResultListener) {
            ((ListResultListener) adapter).onListReceived(items);
        }
    }

    @SuppressWarnings("rawtypes")
    public static void bindItems(RecyclerView view, List items) {
        // Same behaviour as setItems under a second name.
        setItems(view, items);
    }

    /**
     * The status part of an order card: hidden while the order is new (0) or accepted (1), whose
     * cards show the accept/call and start buttons instead; from status 2 on it shows, and inside
     * it the "generated" mark when the order's report is there, else the "generating" one.
     */
    public static void bindStatus(View layout, InspectionRequestOrderEntity order, int status) {
        // For example, status 2 with an order shows the part, status 1 hides it, and a null order
        // hides it whatever the status.
        boolean shown = order != null && status > 1;
        layout.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (!shown) {
            return;
        }
        // A null or empty report_pdf both count as not generated.
        boolean generated = !TextUtils.isEmpty(order.getReport_pdf());
        View done = layout.findViewById(in.droom.eco.R.id.successfully_generated);
        View generating = layout.findViewById(in.droom.eco.R.id.generating);
        // A layout may lack either mark; a missing one is skipped rather than failing.
        if (done != null) {
            done.setVisibility(generated ? View.VISIBLE : View.GONE);
        }
        if (generating != null) {
            generating.setVisibility(generated ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A parameter component's card (whole) or its action row (not whole) as the component allows:
     * a disabled component's card is dimmed and its action row takes no clicks.
     */
    public static void bindComponentAction(View view, ParameterComponents components, boolean whole) {
        // A null component counts as enabled.
        boolean disabled = components != null && components.getDisabled();
        if (whole) {
            // Only dims the card; the card's clickability is left as it is.
            view.setAlpha(disabled ? 0.5f : 1f);
        } else {
            // The row stays visible but stops taking clicks, and enabling it again restores both.
            view.setEnabled(!disabled);
            view.setClickable(!disabled);
        }
    }

    /**
     * A document section's header (fragment_document_collection): the document of the given type
     * (1 passport photo, 2 PAN card, 3 birth proof, 4 Aadhaar card), with the order's service
     * name after it when there is one.
     */
    public static void setDocumentTitle(TextView view, String title, int type) {
        int name;
        // Any type other than 1 to 3, including 0 or a negative number, falls to the Aadhaar
        // title.
        switch (type) {
            case 1:
                name = in.droom.eco.R.string.document_passport_photo;
                break;
            case 2:
                name = in.droom.eco.R.string.document_pan_card;
                break;
            case 3:
                name = in.droom.eco.R.string.document_birth_proof;
                break;
            default:
                name = in.droom.eco.R.string.document_aadhaar_card;
                break;
        }
        String document = view.getContext().getString(name);
        // For example, type 2 with a service name gives document_title_format filled with the PAN
        // card name, then the service name; a null or empty title gives the document name alone.
        // The text goes through setText, so an unchanged header is not reset.
        setText(view, TextUtils.isEmpty(title) ? document
                : view.getContext().getString(in.droom.eco.R.string.document_title_format, document, title));
    }
}

/*
 * Stacks a label over a Spinner in a vertical layout and relays the spinner's selection events.
 * The view registers itself as the spinner's item-selected listener and passes each event to two
 * optional listeners: first OnItemChosenListener, with this view and the full event, then
 * SpinnerItemListener, with the position alone. The label stays hidden until non-empty text is
 * set.
 */
package in.droom.eco.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * A spinner with a label above it. The label shows what is chosen for; the spinner itself is
 * reached through getSpinner() for its adapter, and the choice is reported to an
 * OnItemChosenListener together with this view.
 */
public class LabelledSpinner extends LinearLayout implements AdapterView.OnItemSelectedListener {

    private final TextView label;
    private final Spinner spinner;
    private OnItemChosenListener onItemChosenListener;
    private SpinnerItemListener spinnerItemListener;

    public LabelledSpinner(Context context) {
        this(context, null);
    }

    public LabelledSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelledSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The label is added first and the spinner second, both at full width, so the label always
        // sits directly above.
        setOrientation(VERTICAL);
        label = new RobotoRegularTextView(context);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        label.setVisibility(GONE);
        spinner = new Spinner(context);
        // Spinner also calls back after layout for its initial selection, so both listeners can
        // fire without any user action.
        spinner.setOnItemSelectedListener(this);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public Spinner getSpinner() {
        return spinner;
    }

    public TextView getLabel() {
        return label;
    }

    /** Whether an error text may be shown under the spinner (setError on its label). */
    private boolean errorLabelEnabled = true;

    public boolean isErrorLabelEnabled() {
        return errorLabelEnabled;
    }

    public void setErrorLabelEnabled(boolean enabled) {
        this.errorLabelEnabled = enabled;
        // Turning the flag off clears any error shown on the label; turning it back on does not
        // restore the error. In this class the flag is only read through isErrorLabelEnabled.
        if (!enabled) {
            label.setError(null);
        }
    }

    /** The text shown above the spinner. */
    public CharSequence getLabelText() {
        return label.getText();
    }

    /** Shows the text above the spinner; an empty text hides the label. */
    public void setLabelText(CharSequence text) {
        label.setText(text);
        // Both null and empty text hide the label with GONE, so it takes no space in the layout.
        label.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setLabelText(int resId) {
        // getText keeps any styling in the string resource, unlike getString.
        setLabelText(getContext().getText(resId));
    }

    /** Selects the item at the position of the spinner's adapter. */
    /** The adapter that fills the inner spinner. */
    public android.widget.SpinnerAdapter getCustomAdapter() {
        return spinner.getAdapter();
    }

    public void setCustomAdapter(android.widget.SpinnerAdapter adapter) {
        spinner.setAdapter(adapter);
    }

    /**
     * This delegates to the spinner; a changed position is then reported through onItemSelected
     * below.
     */
    public void setSelection(int position) {
        spinner.setSelection(position);
    }

    public void setOnItemChosenListener(OnItemChosenListener listener) {
        this.onItemChosenListener = listener;
    }

    /** The listener that is told only the chosen position (or that nothing is chosen). */
    public void setSpinnerItemListener(SpinnerItemListener listener) {
        this.spinnerItemListener = listener;
    }

    public OnItemChosenListener getOnItemChosenListener() {
        return onItemChosenListener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Passing this view lets one listener tell several labelled spinners apart. A listener
        // left null is skipped.
        if (onItemChosenListener != null) {
            onItemChosenListener.onItemChosen(this, parent, view, position, id);
        }
        if (spinnerItemListener != null) {
            spinnerItemListener.onItemSelected(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // The listeners are told in the same order as in onItemSelected.
        if (onItemChosenListener != null) {
            onItemChosenListener.onNothingChosen(this, parent);
        }
        if (spinnerItemListener != null) {
            spinnerItemListener.onNothingSelected();
        }
    }

    /** Told which item of which labelled spinner was chosen. */
    public interface SpinnerItemListener {
        void onItemSelected(int position);

        void onNothingSelected();
    }

    public interface OnItemChosenListener {
        /**
         * labelledSpinner is the LabelledSpinner itself, typed as View, and adapterView is its
         * inner spinner.
         */
        void onItemChosen(View labelledSpinner, AdapterView<?> adapterView, View itemView, int position, long id);

        void onNothingChosen(View labelledSpinner, AdapterView<?> adapterView);
    }
}

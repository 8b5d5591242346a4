/*
 * Shows a list of questions as rows, each with a one-based number and a radio group built from
 * that question's options. onListReceived replaces the whole backing list and refreshes every row.
 * Binding then runs through the base adapter's bindItem, extended here with the row number, and
 * onPostBind, which rebuilds the radio buttons for the row's question and installs a change
 * handler tied to that question.
 */
package app.velocity.tasks;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.databinding.ScreenParameterBinding;
import app.inspection.ui.CheckedChangeHandler;
import app.upload.AppUtils;
import app.upload.BindingListAdapter;
import app.upload.ListResultListener;

import in.droom.eco.R;
import in.droom.eco.velocity.ElementOptionModel;
import in.droom.eco.velocity.ScreenParameterModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionalQuestionAdapter extends BindingListAdapter<ScreenParameterBinding> implements ListResultListener<List<? extends ScreenParameterModel>> {
    public final OptionalQuestionListener listener;
    /**
     * Backing list owned by the adapter. Within this class only onListReceived changes it, while
     * the item count, getItem and onPostBind all index into it.
     */
    public final ArrayList<ScreenParameterModel> questions;

    public OptionalQuestionAdapter(OptionalQuestionListener optionalQuestionListener) {
        super();
        Intrinsics.checkNotNullParameter(optionalQuestionListener, "listener");
        this.listener = optionalQuestionListener;
        this.questions = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final Object getItem(int i) {
        // An out-of-range position throws IndexOutOfBoundsException from the list, and a null
        // element throws NullPointerException from the check below.
        ScreenParameterModel screenParameterModel = this.questions.get(i);
        Intrinsics.checkNotNullExpressionValue(screenParameterModel, "questionsList[position]");
        return screenParameterModel;
    }

    @Override
    public final int getViewType(int i) {
        // Every row uses the same layout, so the adapter has a single view type.
        return R.layout.optional_question_item;
    }

    @Override
    public final void bindItem(BindingListAdapter.BindingViewHolder<ScreenParameterBinding> bindingViewHolder, int i) {
        super.bindItem(bindingViewHolder, i);
        // Row numbers are shown one-based: position 0 binds 1, and position 4 binds 5.
        bindingViewHolder.binding.setVariable(21, i + 1);
    }

    @Override
    public final void onPostBind(BindingListAdapter.BindingViewHolder<ScreenParameterBinding> bindingViewHolder, int i) {
        ScreenParameterModel screenParameterModel = this.questions.get(i);
        Intrinsics.checkNotNullExpressionValue(screenParameterModel, "questionsList[position]");
        // A null or empty option collection leaves the row with no buttons and no change handler,
        // because the group is still cleared below.
        Collection<ElementOptionModel> options = screenParameterModel.getElements().getOptions();
        // Clears buttons and the handler left over from a recycled row before adding this
        // question's options; without it they would pile up or stay on every bind.
        getBinding().modeGroup.setOnCheckedChangeListener(null);
        getBinding().modeGroup.removeAllViews();
        if (options != null && !options.isEmpty()) {
            // one radio button per option, its id being the option's index
            Iterator<ElementOptionModel> iterator = screenParameterModel.getElements().getOptions().iterator();
            int id = 0;
            while (iterator.hasNext()) {
                int nextId = id + 1;
                ElementOptionModel elementOptionModel = iterator.next();
                ViewGroup radioGroup = getBinding().modeGroup;
                Context context = getBinding().modeGroup.getContext();
                // A left padding of 10dp, converted to pixels for this context, applied to each
                // button.
                int dpToPx = AppUtils.dpToPx(context, 10.0f);
                RadioButton radioButton = new RadioButton(context);
                radioButton.setId(id);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = AppUtils.dpToPx(context, 8.0f);
                radioButton.setLayoutParams(layoutParams);
                // The option's field key is the visible label of its button.
                radioButton.setText(elementOptionModel.getFieldKey());
                radioButton.setTextSize(0, (float) radioButton.getResources().getDimensionPixelSize(R.dimen.text16));
                radioButton.setTextColor(ContextCompat.getColor(context, R.color.radio_button_text));
                radioButton.setTypeface(ResourcesCompat.getFont(context, R.font.proxima_nova_regular));
                radioButton.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.radio_btn_selector));
                radioButton.setPadding(dpToPx, 0, 0, 0);
                radioGroup.addView(radioButton);
                id = nextId;
            }
            // Installed only after every button has been added. The handler gets this adapter and
            // the question being bound, so each row's handler refers to its own question.
            getBinding().modeGroup.setOnCheckedChangeListener(new CheckedChangeHandler(2, this, screenParameterModel));
        }
    }

    @Override
    public final void onListReceived(List list) {
        Intrinsics.checkNotNullParameter(list, "data");
        // Clear followed by addAll copies the received elements into the adapter's own list.
        // notifyDataSetChanged then rebinds every visible row, with no per-item diffing.
        this.questions.clear();
        this.questions.addAll(list);
        notifyDataSetChanged();
    }

    public static interface OptionalQuestionListener {
        void onAnswerSelected(String key, String value);
    }
}

/*
 * Declares a binding base for a preview screen made of four cards (summary, reward, history,
 * detail), a title text and an action button, each passed in by the concrete subclass; it has no
 * bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractPreviewBinding extends ViewDataBinding {
    public final Button actionButton;
    public final CardView detailCard;
    public final CardView historyCard;
    public final CardView rewardCard;
    public final CardView summaryCard;
    public final MaterialTextView titleText;

    public AbstractPreviewBinding(Object _bindingComponent, View _root, Button _actionButton, CardView _summaryCard, CardView _rewardCard, CardView _historyCard, CardView _detailCard, MaterialTextView _titleText) {
        // Zero observed local fields, so no LiveData is tracked.
        super(_bindingComponent, _root, 0);
        this.actionButton = _actionButton;
        this.summaryCard = _summaryCard;
        this.rewardCard = _rewardCard;
        this.historyCard = _historyCard;
        this.detailCard = _detailCard;
        this.titleText = _titleText;
    }
}

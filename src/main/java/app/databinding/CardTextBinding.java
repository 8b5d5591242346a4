/*
 * Abstract binding base for a card with a title, holding the card and title views plus four public
 * variable fields (lowerBound, label, imageSlot listener, upperBound) that it declares no setters
 * or getters for.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.velocity.tasks.VelocityImageAdapter;

public abstract class CardTextBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final MaterialTextView titleText;
    public Integer mLowerBound;
    public String mLabel;
    public VelocityImageAdapter.VelocityImageActionListener mImageSlot;
    public Integer mUpperBound;

    public CardTextBinding(Object _bindingComponent, View _root
        , MaterialCardView cardView
        , MaterialTextView titleText
    ) {
        // The 0 tells ViewDataBinding that this layout watches no observable local fields.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.titleText = titleText;
    }
}

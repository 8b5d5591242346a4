/*
 * Abstract binding for a card layout. It exposes an action button, a header card, summary and
 * detail cards, and title, subtitle, detail and footer texts, and declares a setter for the
 * VelocityMainViewModel that the layout binds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.velocity.VelocityMainViewModel;

public abstract class VelocityCardBinding extends ViewDataBinding {
    public final Button actionButton;
    public final CardView headerCard;
    public final MaterialCardView summaryCard;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialCardView detailCard;
    public final MaterialTextView detailText;
    public final MaterialTextView footerText;

    public VelocityMainViewModel velocityViewModel;

    /**
     * Arguments arrive in this order and are stored unchanged; the summaryCardView parameter
     * becomes the summaryCard field.
     */
    public VelocityCardBinding(Object obj, View view, Button actionButton, CardView headerCard, MaterialCardView summaryCardView, MaterialTextView titleText, MaterialTextView subtitleText, MaterialCardView detailCard, MaterialTextView detailText, MaterialTextView footerText) {
        // The binding tracks one observable field.
        super(obj, view, 1);
        this.actionButton = actionButton;
        this.headerCard = headerCard;
        this.summaryCard = summaryCardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailCard = detailCard;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    

    public abstract void setVelocityViewModel(VelocityMainViewModel velocityViewModel);
}

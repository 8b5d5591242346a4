/*
 * Declares the view fields of a screen tied to VelocityMainViewModel: cards, title, price, status,
 * detail and info texts, icons and an action button, each final and assigned once in the
 * constructor. A subclass supplies setViewModel, and the superclass call reserves one local
 * observable field slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.velocity.VelocityMainViewModel;

/**
 * Abstract, so instances come from a subclass implementing setViewModel; the view references here
 * cannot be reassigned after construction.
 */
public abstract class VelocityMainBinding5 extends ViewDataBinding {
    public final MaterialTextView actionText;
    public final MaterialCardView footerCard;
    public final MaterialTextView footerText;
    public final MaterialTextView priceText;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView descriptionText;
    public final MaterialCardView primaryCard;
    public final MaterialTextView statusText;
    public final AppCompatImageView iconView;
    public final AppCompatImageView actionIcon;
    public final MaterialCardView secondaryCard;
    public final MaterialTextView secondaryText;
    public final MaterialButton actionButton;
    public final MaterialTextView detailOneText;
    public final MaterialTextView detailTwoText;
    public final MaterialTextView detailThreeText;
    public final CardView infoCard;
    public final MaterialTextView infoOneText;
    public final MaterialTextView infoTwoText;
    public final MaterialTextView infoThreeText;
    public final MaterialTextView infoFourText;
    public final MaterialTextView infoFiveText;
    /**
     * Not final and not set by this constructor, so it stays null until assigned.
     */
    public VelocityMainViewModel viewModel;

    public abstract void setViewModel(VelocityMainViewModel velocityMainViewModel);

    /**
     * Parameter order differs from field order, so callers pass title, subtitle, description,
     * price, primary card, status, icon, action icon, action text, secondary card and text,
     * button, footer text and card, three detail texts, info card and five info texts.
     */
    public VelocityMainBinding5(Object obj, View view, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView descriptionText, MaterialTextView priceText, MaterialCardView primaryCard, MaterialTextView statusText, AppCompatImageView iconView, AppCompatImageView actionIcon, MaterialTextView actionText, MaterialCardView secondaryCard, MaterialTextView secondaryText, MaterialButton actionButton, MaterialTextView footerText, MaterialCardView footerCard, MaterialTextView detailOneText, MaterialTextView detailTwoText, MaterialTextView detailThreeText, CardView infoCard, MaterialTextView infoOneText, MaterialTextView infoTwoText, MaterialTextView infoThreeText, MaterialTextView infoFourText, MaterialTextView infoFiveText) {
        // 1 is the local observable field count given to ViewDataBinding, so exactly one slot,
        // local id 0, is available for registrations.
        super(obj, view, 1);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.primaryCard = primaryCard;
        this.statusText = statusText;
        this.iconView = iconView;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.secondaryCard = secondaryCard;
        this.secondaryText = secondaryText;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.footerCard = footerCard;
        this.detailOneText = detailOneText;
        this.detailTwoText = detailTwoText;
        this.detailThreeText = detailThreeText;
        this.infoCard = infoCard;
        this.infoOneText = infoOneText;
        this.infoTwoText = infoTwoText;
        this.infoThreeText = infoThreeText;
        this.infoFourText = infoFourText;
        this.infoFiveText = infoFiveText;
    }
}

/*
 * Gathers the views of a form-upload screen for five documents: form 29, form 30 part 1, form 30
 * part 2, indemnity and NOC. Each document has a set of four views (an outer card, a close icon,
 * an image and an image container card), and the screen has one submit button.
 * FormSelectionBinding supplies every view by position through the constructor, so the parameter
 * order here is the contract between the two classes. The fields are final and public, and callers
 * read them directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormListBinding extends ViewDataBinding {
    /**
     * Each document's four views are declared in the same order: card, close, image, image
     * container.
     */
    public final com.google.android.material.card.MaterialCardView form29Card;
    public final android.widget.ImageView form29Close;
    public final androidx.appcompat.widget.AppCompatImageView form29Img;
    public final com.google.android.material.card.MaterialCardView form29ImgContainer;
    public final com.google.android.material.card.MaterialCardView form30_1Card;
    public final android.widget.ImageView form30_1Close;
    public final androidx.appcompat.widget.AppCompatImageView form30_1Img;
    public final com.google.android.material.card.MaterialCardView form30_1ImgContainer;
    public final com.google.android.material.card.MaterialCardView form30_2Card;
    public final android.widget.ImageView form30_2Close;
    public final androidx.appcompat.widget.AppCompatImageView form30_2Img;
    public final com.google.android.material.card.MaterialCardView form30_2ImgContainer;
    public final com.google.android.material.card.MaterialCardView indemnityCard;
    public final android.widget.ImageView indemnityClose;
    public final androidx.appcompat.widget.AppCompatImageView indemnityImg;
    public final com.google.android.material.card.MaterialCardView indemnityImgContainer;
    public final com.google.android.material.card.MaterialCardView nocCard;
    public final android.widget.ImageView nocClose;
    public final androidx.appcompat.widget.AppCompatImageView nocImg;
    public final com.google.android.material.card.MaterialCardView nocImgContainer;
    public final com.google.android.material.button.MaterialButton submitButton;

    /**
     * Arguments are matched by position, not name. Card and ImgContainer share the
     * MaterialCardView type, so swapping form29Card with form29ImgContainer here or in
     * FormSelectionBinding still compiles but gives each field the other view. The indemnity set
     * comes before the NOC set here, even though the NOC views have lower indices in
     * FormSelectionBinding's id table.
     */
    public FormListBinding(Object _bindingComponent, View _root
        , com.google.android.material.card.MaterialCardView form29Card
        , android.widget.ImageView form29Close
        , androidx.appcompat.widget.AppCompatImageView form29Img
        , com.google.android.material.card.MaterialCardView form29ImgContainer
        , com.google.android.material.card.MaterialCardView form30_1Card
        , android.widget.ImageView form30_1Close
        , androidx.appcompat.widget.AppCompatImageView form30_1Img
        , com.google.android.material.card.MaterialCardView form30_1ImgContainer
        , com.google.android.material.card.MaterialCardView form30_2Card
        , android.widget.ImageView form30_2Close
        , androidx.appcompat.widget.AppCompatImageView form30_2Img
        , com.google.android.material.card.MaterialCardView form30_2ImgContainer
        , com.google.android.material.card.MaterialCardView indemnityCard
        , android.widget.ImageView indemnityClose
        , androidx.appcompat.widget.AppCompatImageView indemnityImg
        , com.google.android.material.card.MaterialCardView indemnityImgContainer
        , com.google.android.material.card.MaterialCardView nocCard
        , android.widget.ImageView nocClose
        , androidx.appcompat.widget.AppCompatImageView nocImg
        , com.google.android.material.card.MaterialCardView nocImgContainer
        , com.google.android.material.button.MaterialButton submitButton
        ) {
        // Zero observed fields: this binding registers no listeners for data changes.
        super(_bindingComponent, _root, 0);
        this.form29Card = form29Card;
        this.form29Close = form29Close;
        this.form29Img = form29Img;
        this.form29ImgContainer = form29ImgContainer;
        this.form30_1Card = form30_1Card;
        this.form30_1Close = form30_1Close;
        this.form30_1Img = form30_1Img;
        this.form30_1ImgContainer = form30_1ImgContainer;
        this.form30_2Card = form30_2Card;
        this.form30_2Close = form30_2Close;
        this.form30_2Img = form30_2Img;
        this.form30_2ImgContainer = form30_2ImgContainer;
        // The indemnity views come from FormSelectionBinding slots 28 to 31, not from the slots
        // that follow form 30 part 2.
        this.indemnityCard = indemnityCard;
        this.indemnityClose = indemnityClose;
        this.indemnityImg = indemnityImg;
        this.indemnityImgContainer = indemnityImgContainer;
        this.nocCard = nocCard;
        this.nocClose = nocClose;
        this.nocImg = nocImg;
        this.nocImgContainer = nocImgContainer;
        // submitButton is the last argument, taken from slot 34 in FormSelectionBinding.
        this.submitButton = submitButton;
    }
}

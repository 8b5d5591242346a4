/*
 * Holds typed references to the views of a card grid layout: eight material cards, four images,
 * four icons and a contact button, each final and declared non-null. The constructor hands the
 * binding component and root view to ViewDataBinding with no observed local fields, then stores
 * each view exactly as passed. There is no binding logic here, so a concrete subclass decides how
 * the views are found and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardFirst;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final MaterialCardView cardSecond;

  @NonNull
  public final MaterialCardView cardThird;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final MaterialCardView cardFourth;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final MaterialCardView cardFifth;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final MaterialCardView cardSixth;

  @NonNull
  public final MaterialCardView cardSeventh;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final MaterialCardView cardEighth;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final MaterialButton contactSales;

  /**
   * Arguments arrive in the same order as the fields are declared. Several share a type (eight
   * MaterialCardView, four ImageView, four AppCompatImageView), so swapping two of them at a call
   * site still compiles but binds the wrong view.
   */
  public CardLayoutBinding(Object _bindingComponent, View _root,
      MaterialCardView cardFirst, ImageView imageFirst, AppCompatImageView iconFirst,
      MaterialCardView cardSecond, MaterialCardView cardThird, ImageView imageSecond,
      MaterialCardView cardFourth, AppCompatImageView iconSecond, MaterialCardView cardFifth,
      ImageView imageThird, AppCompatImageView iconThird, MaterialCardView cardSixth,
      MaterialCardView cardSeventh, ImageView imageFourth, MaterialCardView cardEighth,
      AppCompatImageView iconFourth, MaterialButton contactSales) {
    // The third argument is the number of observable local fields this binding tracks; zero means
    // nothing here reacts to LiveData or observable changes.
    super(_bindingComponent, _root, 0);
    this.cardFirst = cardFirst;
    this.imageFirst = imageFirst;
    this.iconFirst = iconFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.imageSecond = imageSecond;
    this.cardFourth = cardFourth;
    this.iconSecond = iconSecond;
    this.cardFifth = cardFifth;
    this.imageThird = imageThird;
    this.iconThird = iconThird;
    this.cardSixth = cardSixth;
    this.cardSeventh = cardSeventh;
    this.imageFourth = imageFourth;
    this.cardEighth = cardEighth;
    this.iconFourth = iconFourth;
    this.contactSales = contactSales;
  }
}

/*
 * Holds typed, non-null references to the views of a tabbed screen: a toolbar with logo and
 * profile image, a tab strip, four text views and a ViewPager for the pages. The constructor
 * passes the root to ViewDataBinding with no observed fields and stores each view as given. No
 * binding logic lives here; subclasses supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.droom.eco.customviews.RobotoLightTextView;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularTextView;
import in.droom.eco.util.ImageViewRounded;

public abstract class TabsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout layoutTabs;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final ImageViewRounded ivProfile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RobotoLightTextView tvTitle;

  @NonNull
  public final RobotoLightTextView tvSubtitle;

  @NonNull
  public final RobotoMediumTextView tvHeading;

  @NonNull
  public final RobotoRegularTextView tvBody;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Title and subtitle share the type RobotoLightTextView, so a subclass that swaps those two
   * arguments still compiles but puts each text on the other view.
   */
  public TabsLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivLogo, LinearLayout layoutTabs, RelativeLayout layoutToolbar,
      ImageViewRounded ivProfile, TabLayout tabLayout, RobotoLightTextView tvTitle,
      RobotoLightTextView tvSubtitle, RobotoMediumTextView tvHeading, RobotoRegularTextView tvBody,
      ViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.ivLogo = ivLogo;
    this.layoutTabs = layoutTabs;
    this.layoutToolbar = layoutToolbar;
    this.ivProfile = ivProfile;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvHeading = tvHeading;
    this.tvBody = tvBody;
    this.viewPager = viewPager;
  }
}

package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base binding class for a layout with tabs and a view pager
 */

public abstract class BaseTabbedPagerBinding extends ViewDataBinding {

  /**
   * Not read anywhere in this class; kept as a named zero for callers that pass a flags argument.
   */
  public static final int NO_FLAGS = 0;

  /** Linear layout inside the root layout */
  public final LinearLayout container;

  /** Root layout of the screen */
  public final RelativeLayout contentLayout;

  /** Tab layout for {@link #viewPager} */
  public final TabLayout tabs;

  /** The pager containing all tabs */
  public final ViewPager viewPager;

  /**
   * Constructor
   * @param component Binding component
   * @param view Inflated view
   * @param container Linear layout inside the root layout
   * @param contentLayout Root layout of the screen
   * @param tabs Tab layout for {@link #viewPager}
   * @param viewPager The pager containing all tabs
   */
  public BaseTabbedPagerBinding(
      Object component,
      View view,
      LinearLayout container,
      RelativeLayout contentLayout,
      TabLayout tabs,
      ViewPager viewPager
  ) {
    // Zero observable local fields: this layout has no bound variables, only view references.
    super(component, view, 0);

    this.container = container;
    this.contentLayout = contentLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }
}

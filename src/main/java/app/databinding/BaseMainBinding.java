package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.viewmodel.InspectionViewModel2;

/**
 * Base binding class for the main screen
 */
public abstract class BaseMainBinding extends ViewDataBinding {

  /**
   * Root layout
   */
  public final CoordinatorLayout coordinator;

  /**
   * Text showing screen title
   */
  public final TextView titleText;

  /**
   * Bottom navigation
   */
  public final BottomNavigationView bottomNavigation;

  /**
   * Toolbar for the screen
   */
  public final Toolbar toolbar;

  /**
   * View model of the screen
   */
  public InspectionViewModel2 viewModel;

  /**
   * Constructor
   * @param component Binding component
   * @param view Inflated view
   * @param textView Text showing screen title
   * @param bottomNavigation Bottom navigation
   * @param toolbar Toolbar for the screen
   */
  public BaseMainBinding(
      Object component,
      View view,
      CoordinatorLayout coordinator,
      TextView textView,
      BottomNavigationView bottomNavigation,
      Toolbar toolbar
  ) {
    // One observable local field, unlike the other base bindings here; the view model is tracked
    // so its changes can trigger a rebind.
    super(component, view, 1);

    this.coordinator = coordinator;
    // The constructor parameter is named textView but is stored as titleText.
    this.titleText = textView;
    this.bottomNavigation = bottomNavigation;
    this.toolbar = toolbar;
  }

  /**
   * Sets the view model of the screen
   */
  public abstract void setViewModel(InspectionViewModel2 inspectionViewModel2);
}

/*
 * Routes bottom navigation selections for the home screen. The home and orders items navigate
 * within the home screen's NavController, but orders is only reached when the technician
 * declaration status is Valid; otherwise a dialog may be shown. The account and menu items open
 * separate activities. The selection result is decided through a labelled block: items that open
 * an activity or show a dialog return true, and every other path returns false.
 */
package navigation;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.compose.ui.platform.y_2;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.NavController;

import dialog.ConfirmationDialogHelper;
import dialog.NoOpAction;

import app.dispatch.OpenCyneNoAction;

import in.droom.eco.R;
import in.droom.eco.activity.HomeScreen;
import in.droom.eco.menu.MenuActivity;
import in.droom.eco.profile.ProfileActivity;

import app.upload.AppUtils;
import app.upload.UiEvent;

import health.DeclarationStatusKt;

import wh.k_2;

/**
 * Menu callback of the bottom navigation view that hands item selections on to the home screen.
 */
public final class BottomNavItemSelectedListener implements
    MenuBuilder.Callback {

    /**
     * Read on every selection; when it is null, no item does anything and every call returns
     * false.
     */
    public final HomeScreen homeScreen;


    /**
     * Intentionally empty; menu mode changes need no handling here.
     */
    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }


    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        HomeScreen listener = homeScreen;
        if (listener != null) {
            HomeScreen homeScreen = listener;
            // true when the home screen does not take the item as the new selection
            boolean selectionRejected;
            selection: {
                switch (item.getItemId()) {
                    case R.id.navigation_home: {
                        NavController navController = homeScreen.navController;
                        // Popping back to home without removing it clears every destination
                        // stacked above home before the optional navigate that follows.
                        navController.popBackStack(R.id.navigation_home, false, false);

                        Integer currentDestinationId = y_2.x(homeScreen.navController);
                        if (currentDestinationId == null || currentDestinationId != R.id.navigation_home) {
                            homeScreen.navController.navigate(R.id.navigation_home, null);
                        }
                        break;
                    }
                    case R.id.navigation_orders:
                        // The declaration status is computed afresh on each orders tap, so a
                        // declaration filled in after an earlier tap takes effect on the next one.
                        UiEvent uiEvent = DeclarationStatusKt.declarationStatus(AppUtils.getTechnicianDeclaration());
                        if (k_2.a(uiEvent, UiEvent.Valid.INSTANCE)) {
                            Integer currentDestinationId = y_2.x(homeScreen.navController);
                            if (currentDestinationId == null || currentDestinationId != R.id.navigation_orders) {
                                homeScreen.navController.navigate(R.id.navigation_orders, null);
                            }
                            break;
                        } else {
                            // A Failed status shows a single-button notice whose action is
                            // NoOpAction, so dismissing it only closes the dialog.
                            if (k_2.a(uiEvent, UiEvent.Failed.INSTANCE)) {
                                ConfirmationDialogHelper dialogHelper = ConfirmationDialogHelper.INSTANCE;
                                String message = homeScreen.getString(R.string.failed_health_declaration);
                                String positiveLabel = homeScreen.getString(R.string.ok);
                                FragmentManager fragmentManager = homeScreen.getSupportFragmentManager();
                                dialogHelper.show(message, positiveLabel, fragmentManager, NoOpAction.INSTANCE);
                            } else {
                                // Any status other than Valid, Failed or NotFilled leaves the
                                // switch through this plain break, so no dialog is shown and the
                                // result is false.
                                if (!k_2.a(uiEvent, UiEvent.NotFilled.INSTANCE)) {
                                    break;
                                }

                                String message = homeScreen.getString(R.string.fill_health_declaration);
                                String positiveLabel = homeScreen.getString(R.string.ok);
                                String negativeLabel = homeScreen.getString(R.string.cancel);
                                FragmentManager fragmentManager = homeScreen.getSupportFragmentManager();
                                // A NotFilled status offers OK and Cancel; the OK action is an
                                // OpenCyneNoAction built with the home screen.
                                ConfirmationDialogHelper.showDefault(message, positiveLabel, negativeLabel, fragmentManager, new OpenCyneNoAction(homeScreen), 32);
                            }
                        }
                        selectionRejected = true;
                        break selection;
                    case R.id.navigation_account:
                        // The profile screen is started directly, without waiting for a result.
                        homeScreen.startActivity(new Intent(homeScreen, ProfileActivity.class));
                        selectionRejected = true;
                        break selection;
                    case R.id.navigation_menu:
                        // The menu screen is started through the home screen's activityLauncher
                        // rather than startActivity.
                        homeScreen.activityLauncher.launch(new Intent(homeScreen, MenuActivity.class));
                        selectionRejected = true;
                        break selection;
                    default:
                        break;
                }

                // This line is reached after the home item, an orders tap with a Valid status, an
                // orders tap with an unrecognised status, or an unknown item id.
                selectionRejected = false;
            }

            if (selectionRejected) {
                return true;
            }
        }

        return false;
    }

    /**
     * The home screen passed in may be null.
     */
    public BottomNavItemSelectedListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }
}

package app.di;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.upload.AppUtils;

import java.util.ArrayList;

/**
 * Sends logged-out users away whenever the screen resumes.
 */
public abstract class RefreshableActivity extends BaseActivity {

    public TextView messageView;

    public View rootView;

    public View refreshButton;

    /** The refresh button's action: screens implement onRefresh. */
    public void refreshData() {
        onRefresh();
    }

    public abstract void onRefresh();

    /** The back arrow at the left of the header (layout id mHeaderLeft). */
    public View mHeaderLeft;

    /** The header's app bar (layout id appBarLayout). */
    public com.google.android.material.appbar.AppBarLayout appBarLayout;

    /** Shows a view model's messages on this screen (see BaseActivity.observeViewModel). */
    public void bindLegacyViewModel(app.inspection3.BaseViewModel viewModel) {
        observeViewModel(viewModel);
    }

    /** The header title (layout id header_text). */
    public TextView getHeaderText() {
        return messageView;
    }

    public void setHeaderText(TextView view) {
        this.messageView = view;
    }

    public TextView getHeader_text() {
        return messageView;
    }

    /** The refresh button (layout id btn_refresh). */
    public View getBtn_refresh() {
        return refreshButton;
    }

    public void setBtn_refresh(View view) {
        this.refreshButton = view;
    }

    /** A screen resumed without a session goes back to login. */
    public void handleLoggedOut() {
        navigateToLogin();
    }

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    public static boolean sessionActive = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Final so subclasses can't skip the login check.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!AppUtils.isLoggedIn()) handleLoggedOut();
    }
}

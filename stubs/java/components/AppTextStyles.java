// Holder for the half-renamed name components.AppTextStyles (the app's text styles, ui.AppTextStyles, as the
// profile tabs' Java reads them through INSTANCE): each field is the real style of ui.AppTextStyles.
package components;

import androidx.compose.ui.text.TextStyle;

public final class AppTextStyles {
    public static final AppTextStyles INSTANCE = new AppTextStyles();

    /** ui.AppTextStyles.selectedTab. */
    public final TextStyle selectedTab = ui.AppTextStyles.selectedTab;
    /** ui.AppTextStyles.unselectedTab. */
    public final TextStyle unselectedTab = ui.AppTextStyles.unselectedTab;

    private AppTextStyles() {
    }
}

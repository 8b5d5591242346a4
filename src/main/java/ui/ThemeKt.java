package ui;

import androidx.compose.runtime.Composer;

import app.ui.components.DefaultDimens;
import app.ui.components.TabDefaults;

/**
 * The spacing and size scale of the Compose screens, as the login screen reads it: the dimensions
 * provided nearest in the composition (TabDefaults.LocalDimens).
 */
public final class ThemeKt {
    private ThemeKt() {
    }

    public static DefaultDimens getDimens(Composer composer) {
        return TabDefaults.getDimens(composer);
    }
}

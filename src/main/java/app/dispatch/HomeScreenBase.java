package app.dispatch;

import app.di.BaseActivity;

import in.droom.eco.activity.HomeScreen;

/**
 * Registers an injection callback at construction; injection happens at most once.
 */
public abstract class HomeScreenBase extends BaseActivity {
    public boolean injected = false;

    public HomeScreenBase() {
        this.addOnContextAvailableListener(new HomeScreenReadyCallback(this));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((HomeScreenAction) this.generatedComponent()).invoke((HomeScreen) this);
        }
    }
}

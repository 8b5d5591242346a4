/*
 * m() returns the given activity's default ViewModel creation extras, read fresh on each call.
 * TutorialsActivity passes one to its view model delegate.
 */
package in.droom.eco.tutorials;

import androidx.activity.ComponentActivity;

public final class CreationExtrasProvider extends wh.l_2 implements vh.a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object m() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}

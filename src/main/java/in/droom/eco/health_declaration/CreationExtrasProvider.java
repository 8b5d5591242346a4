package in.droom.eco.health_declaration;

import androidx.activity.ComponentActivity;

import wh.l_2;

/**
 * Supplies the activity's default creation extras for building the view model.
 */
public final class CreationExtrasProvider extends l_2 implements vh.a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object m() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}

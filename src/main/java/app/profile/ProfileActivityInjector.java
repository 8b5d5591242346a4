/*
 * Context-available listener that works once per HiltProfileActivity. It sets the activity's
 * injected flag, then calls onChanged on the generated component cast to ProfileCallback.
 */
package app.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProfileActivityInjector implements OnContextAvailableListener {
    public final HiltProfileActivity image;

    public ProfileActivityInjector(HiltProfileActivity image) {
        this.image = image;
    }

    @Override
    public final void onContextAvailable(Context context) {
        final HiltProfileActivity test = image;
        // Later context callbacks stop here.
        if (test.injected) {
            return;
        }
        test.injected = true;
        ((ProfileCallback) test.generatedComponent()).onChanged();
    }
}

// STAND-IN: Firebase Dynamic Links is not served by the registry here. Only the members the app
// calls. It contacts no server: getDynamicLink reads a link that the launch intent itself carries
// (its data URI), and answers null when there is none, as the real SDK does for a launch without a
// pending link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri link = intent != null ? intent.getData() : null;
        if (link == null) {
            return Tasks.forResult(null);
        }
        // Any data URI counts as a link here, stamped now; the real SDK resolves only its own
        // links, with their click time.
        return Tasks.forResult(new PendingDynamicLinkData(link, System.currentTimeMillis()));
    }

    /** A builder for a link to share; building it is local (see DynamicLink). */
    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}

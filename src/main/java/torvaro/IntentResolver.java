package torvaro;

import android.content.Intent;

import ja.u_2;

/**
 * Subclasses map an incoming Intent to a result and build the matching parameters.
 */
public abstract class IntentResolver {
    public abstract u_2 resolve(Intent intent);

    public abstract DynamicLinkBuilder.DynamicLinkBuilderParams createResult();
}

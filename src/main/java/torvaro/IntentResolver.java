/*
 * Abstract contract: resolve turns an Intent into a Task, createResult supplies builder
 * parameters.
 */
package torvaro;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public abstract class IntentResolver {
    public abstract Task resolve(Intent intent);

    public abstract DynamicLinkBuilder.DynamicLinkBuilderParams createResult();
}

/*
 * Callable that, when enabled, schedules work for a hub and payload on the hub's own executor and
 * returns null without waiting for it.
 */
package app.analytics;

import ac.m0_2;
import ac.n0_2;
import ac.v_2;
import ac.x_2;

import ja.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AnalyticsTask implements Callable
{
	public final boolean enabled;
	public final x_2 hub;
	public final hc.b_2 payload;

	public AnalyticsTask(boolean enabled, x_2 hub, hc.b_2 payload)
	{
		this.enabled = enabled;
		this.hub = hub;
		this.payload = payload;
	}

	@Override
	public final Object call()
	{
		// When disabled, call does nothing and still returns null.
		if (enabled)
		{
			x_2 currentHub = hub;
			hc.b_2 currentPayload = this.payload;
			Executor executor = currentHub.j;
			v_2 task = new v_2(currentHub, currentPayload);
			ExecutorService sharedExecutor = n0_2.a;
			// A new completion source is made on each call and handed, with the task, to m0_2.
			j_2 completionSource = new j_2<>();
			// Run the task on the hub's executor and report its outcome to the completion source
			executor.execute(new m0_2(task, completionSource));
		}
		return null;
	}
}

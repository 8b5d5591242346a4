/*
 * Holds a replaceable sender and store plus a pending-events list, and registers a dispatcher for
 * itself with the deferred source when constructed.
 */
package app.analytics;

import app.dispatch.CallbackDispatcher;

import java.util.ArrayList;

import vb.u_2;

public final class EventBus
{
	public final ArrayList pendingEvents;
	public volatile zb.b_2 sender;
	public volatile yb.a_2 store;

	public EventBus(xc.a_2<tb.a_2> deferredParam)
	{
		zb.b_2 noopSender = new zb.c_2();
		yb.a_2 noopStore = new xf.i_2();
		this.sender = noopSender;
		this.pendingEvents = new ArrayList();
		this.store = noopStore;

		// The deferred argument must be a u_2, or the cast fails.
		CallbackDispatcher dispatcher = new CallbackDispatcher(6, this);
		((u_2) deferredParam).a(dispatcher);
	}
}

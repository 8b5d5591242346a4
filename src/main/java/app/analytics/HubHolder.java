/*
 * Immutable holder for a single x_2 hub reference set at construction.
 */
package app.analytics;

import ac.x_2;

public final class HubHolder
{
	public final x_2 hub;

	public HubHolder(x_2 hub)
	{
		this.hub = hub;
	}
}

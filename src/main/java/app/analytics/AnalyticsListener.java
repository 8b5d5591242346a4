/*
 * Logs each incoming analytics message and passes its name and params to one of two handlers,
 * picked by the params' "_o" value.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsListener implements tb.a_2.a_3
{
	public yb.b_2 crashlyticsHandler;
	public yb.b_2 defaultHandler;

	@Override
	public final void a(int id, Bundle bundle)
	{
		String format = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", new Object[]{Integer.valueOf(id), bundle});
		if (Log.isLoggable("FirebaseCrashlytics", 2))
		{
			Log.v("FirebaseCrashlytics", format, null);
		}
		// Messages without a "name" string stop here, after logging.
		String string = bundle.getString("name");
		if (string != null)
		{
			Bundle bundle2 = bundle.getBundle("params");
			if (bundle2 == null)
			{
				bundle2 = new Bundle();
			}
			yb.b_2 handler;
			// Only an "_o" equal to "clx" selects crashlyticsHandler; an absent or different
			// value, including the empty default params, selects defaultHandler, and a null
			// handler drops the event.
			if ("clx".equals(bundle2.getString("_o")))
			{
				handler = this.crashlyticsHandler;
			}
			else
			{
				handler = this.defaultHandler;
			}
			if (handler != null)
			{
				handler.g(bundle2, string);
			}
		}
	}
}

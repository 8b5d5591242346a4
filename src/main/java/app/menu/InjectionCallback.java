/*
 * Listener that MenuBaseActivity registers in its constructor; when a context becomes available it
 * runs that activity's inject step.
 */
package app.menu;

public final class InjectionCallback implements androidx.activity.contextaware.OnContextAvailableListener
{

    public InjectionCallback(MenuBaseActivity menubaseactivity)
    {
        activity = menubaseactivity;
    }

	 @Override
	 public final void onContextAvailable(android.content.Context context)
	 {
	     activity.inject();
	 }

	 public final MenuBaseActivity activity;
}

package app.menu;

/**
 * Callback handed to the activity so injection runs when it fires.
 */
public final class InjectionCallback implements c.b_2
{

    public InjectionCallback(MenuBaseActivity menubaseactivity)
    {
        activity = menubaseactivity;
    }

	 @Override
	 public final void a()
	 {
	     activity.inject();
	 }

	 public final MenuBaseActivity activity;
}

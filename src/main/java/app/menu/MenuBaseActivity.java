/*
 * Base for MenuActivity that injects itself once a context is available, through
 * InjectionCallback; the injected flag stops a second injection.
 */
package app.menu;

import app.di.BaseActivity;

import in.droom.eco.menu.MenuActivity;

public abstract class MenuBaseActivity extends BaseActivity
{

    public MenuBaseActivity()
    {
        addOnContextAvailableListener(new InjectionCallback(this));
    }

	@Override
	public final void inject()
	{
		if (!injected)
		{
			injected = true;
			((MenuActivityInjector) generatedComponent()).injectActivity((MenuActivity) this);
		}
	}

	public boolean injected = false;
}

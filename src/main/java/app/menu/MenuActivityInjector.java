/*
 * Contract that MenuBaseActivity casts its generated component to, to inject a MenuActivity.
 */
package app.menu;

import in.droom.eco.menu.MenuActivity;

public interface MenuActivityInjector
{

	 void injectActivity(MenuActivity menuactivity);
}

/*
 * Click action bound to one fragment and one menu item id. When invoked, it fetches the fragment's
 * menu view model and sets a new Event holding the id on its eventData.
 */
package app.menu;

import in.droom.eco.menu.MenuViewModel;
import in.droom.eco.model.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the chosen menu item to the menu view model as an event.
 */
public final class MenuClickEvent extends Lambda implements Function0 {
    public final MenuFragment fragment;
    public final int itemId;

    @Override
    public final Object invoke() {
        MenuFragment fragment = this.fragment;
        int defaultFlag = MenuFragment.DEFAULT_FLAG;
        MenuViewModel model = fragment.getMenuViewModel();
        int itemId = this.itemId;
        // A new Event is made on every call, so repeated clicks on one item produce distinct
        // values.
        model.eventData.setValue(new Event<>(itemId));
        return Unit.INSTANCE;
    }

    public MenuClickEvent(MenuFragment fragment, int itemId) {
        super(0);
        this.fragment = fragment;
        this.itemId = itemId;
    }
}

package app.ui.components;

/**
 * Action lambda that closes the drawer whenever invoked, ignoring its receiver beyond a null
 * check.
 */
public final class DrawerCloseHandler extends wh.Lambda implements vh.Function1 {
    public final u1.g_2 drawerState;

    public DrawerCloseHandler(u1.g_2 drawerState) {
        super(1);
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke(Object value) {
        // A null receiver fails here before the drawer is touched.
        wh.Intrinsics.f((z0.m0_2) value, "$this$$receiver");
        drawerState.b(false);
        return kh.Unit.INSTANCE;
    }
}

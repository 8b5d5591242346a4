/*
 * Holds the arguments of one AddServiceScreen.ServiceRow call so that the call can be repeated.
 * Invoking it passes the stored service, modifier, click callback and default mask to ServiceRow
 * again. The stored changed flags are ORed with 1 first, so 6 becomes 7 and 7 stays 7.
 */
package in.droom.eco.registration;

import in.droom.eco.model.UserServiceEntity;

public final class ServiceItemScreen extends wh.l_2 implements vh.p_2 {
    public final int $$changed;
    public final int $$default;
    public final r1.f_2 $modifier;
    public final vh.l_2<UserServiceEntity, kh.m_2> $onServiceClick;
    public final UserServiceEntity $service;

    @Override
    public final Object a0(Object obj, Object obj2) {
        invoke((f1.g_2) obj, ((Number) obj2).intValue());
        return kh.m_2.a;
    }

    private void invoke(f1.g_2 composer, int i) {
        AddServiceScreen.ServiceRow(this.$service, this.$modifier, (kotlin.jvm.functions.Function1) this.$onServiceClick, composer, this.$$changed | 1, this.$$default);
    }

    public ServiceItemScreen(UserServiceEntity userServiceEntity, r1.f_2 modifier, vh.l_2<? super UserServiceEntity, kh.m_2> function1, int i, int i2) {
        super(2);
        this.$service = userServiceEntity;
        this.$modifier = modifier;
        this.$onServiceClick = (vh.l_2<UserServiceEntity, kh.m_2>) function1;
        this.$$changed = i;
        this.$$default = i2;
    }
}

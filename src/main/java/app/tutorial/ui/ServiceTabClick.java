/*
 * Handles a click on one service tab. It first writes the tab's index into the shared
 * selected-index state, so the indicator and the selected tab follow at once, and then passes the
 * tab's service name to the tab-change callback.
 */
package app.tutorial.ui;

import f1.x0_2;

public final class ServiceTabClick extends wh.l_2 implements vh.a_2 {
    public final int $index;
    public final vh.l_2<String, kh.m_2> $onTabChange;
    public final String $service;
    public final x0_2<Integer> $selectedState$delegate;

    @Override // vh.a_2
    public final Object m() {
        this.$selectedState$delegate.setValue(this.$index);
        this.$onTabChange.B(this.$service);
        return kh.m_2.a;
    }

    public ServiceTabClick(int index, vh.l_2<? super String, kh.m_2> onTabChange, String service,
            x0_2<Integer> selectedState) {
        super(0);
        this.$index = index;
        this.$onTabChange = (vh.l_2<String, kh.m_2>) onTabChange;
        this.$service = service;
        this.$selectedState$delegate = selectedState;
    }
}

/*
 * Binds one option index to a callback: m() hands the stored index, boxed to Integer, to
 * onIndexSelected.B; OptionItemsLambda builds these for its rows' clicks.
 */
package quiz.ui;

public final class OptionClickAction extends wh.l_2 implements vh.a_2 {
    public final vh.l_2<Integer, kh.m_2> onIndexSelected;
    public final int index;

    @Override
    public final Object m() {
        onIndexSelected.B(index);
        return kh.m_2.a;
    }

    public OptionClickAction(int index, vh.l_2 onIndexSelected) {
        super(0);
        this.onIndexSelected = onIndexSelected;
        this.index = index;
    }
}

/*
 * When run, calls the held two-argument callback with null and 1 and then returns kh.m_2.a; no
 * other arguments are ever passed.
 */
package in.droom.eco.registration;

public final class ProfilePicContentAction extends wh.l_2 implements vh.a_2 {
    public final vh.p_2<Object, Integer, kh.m_2> $content;

    @Override
    public final Object m() {
        this.$content.a0(null, 1);
        return kh.m_2.a;
    }

    public ProfilePicContentAction(vh.p_2<Object, ? super Integer, kh.m_2> function2) {
        super(0);
        this.$content = (vh.p_2<Object, Integer, kh.m_2>) function2;
    }
}

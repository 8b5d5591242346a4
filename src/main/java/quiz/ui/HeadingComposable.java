/*
 * Reruns drawHeading with the stored heading and changedFlags | 1, ignoring changedArg's value;
 * drawHeading stores one whenever restartGroup.Q() returns a scope, and the added bit 0 makes its
 * body run.
 */
package quiz.ui;

public final class HeadingComposable extends wh.l_2 implements vh.p_2 {
    public final String heading;
    public final int changedFlags;

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        f1.g_2 composer = (f1.g_2) composerArg;
        ((Number) changedArg).intValue();
        String heading = this.heading;
        QuizScreens.drawHeading(changedFlags | 1, composer, heading);
        return kh.m_2.a;
    }

    public HeadingComposable(String heading, int flags) {
        super(2);
        this.heading = heading;
        changedFlags = flags;
    }
}

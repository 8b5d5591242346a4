package in.droom.eco.registration;

/**
 * Writes each new string into the text state without any checks.
 */
public final class TextStateUpdater extends wh.l_2 implements vh.l_2 {
    public final f1.x0_2<String> $textState;

    @Override
    public final Object B(Object obj) {
        String str = (String) obj;
        wh.k_2.f(str, "it");
        this.$textState.setValue(str);
        return kh.m_2.a;
    }

    public TextStateUpdater(f1.x0_2<String> mutableState) {
        super(1);
        this.$textState = mutableState;
    }
}

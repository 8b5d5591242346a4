package app.ui.components;

/**
 * Writes the value into the state first, then notifies the setter with the same value.
 */
public final class SetStateAction extends wh.l_2 implements vh.a_2 {
    public final vh.l_2<Object, kh.m_2> setter;
    public final f1.x0_2<Object> state;
    public final Object value;

    public SetStateAction(Object obj, vh.l_2<Object, kh.m_2> function1, f1.x0_2<Object> mutableState) {
        super(0);
        this.value = obj;
        this.setter = function1;
        this.state = mutableState;
    }

    @Override
    public final Object m() {
        // State is updated before the setter runs, so the setter sees the new state.
        this.state.setValue(this.value);
        this.setter.B(this.value);
        return kh.m_2.a;
    }
}

package app.ui.components;

/**
 * Writes each new text value into textState so the field recomposes with it.
 */
public final class TextChangeHandler extends wh.Lambda implements vh.Function1 {
    public final f1.x0_2<String> textState;

    public TextChangeHandler(f1.x0_2<String> textState) {
        super(1);
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null text fails here, so state never receives null.
        wh.Intrinsics.f(it, "it");
        textState.setValue(it);
        return kh.Unit.INSTANCE;
    }
}

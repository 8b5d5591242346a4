/*
 * Calls TutorialsScreenKt.TutorialItem again with the stored model, callback and change flags each
 * time a0 runs, ignoring the incoming change value.
 */
package app.tutorial.ui;

import in.droom.eco.tutorials.TutorialModel;

/**
 * Recomposes a tutorial item with the captured model, callback and change flags.
 */
public final class TutorialBodyWithCallback extends wh.l_2 implements vh.p_2 {
    public final int changedFlags;
    public final vh.l_2<TutorialModel, kh.m_2> onAction;
    public final TutorialModel tutorialModel;

    public TutorialBodyWithCallback(final TutorialModel tutorialModel
        , final vh.l_2<? super TutorialModel, kh.m_2> onAction
        , final int changedFlags) {
        super(2);
        this.tutorialModel = tutorialModel;
        // An unchecked cast narrows the wildcard parameter so the field can be passed straight to
        // TutorialItem.
        this.onAction = (vh.l_2<TutorialModel, kh.m_2>) onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object a0(final Object composerObject, final Object changed) {
        final f1.g_2 composer = (f1.g_2) composerObject;
        ((Number) changed).intValue();
        // OR-ing with 1 sets the lowest bit: flags 6 become 7, and 7 stays 7.
        TutorialsScreenKt.TutorialItem(this.tutorialModel, this.onAction, composer, this.changedFlags | 1);
        return kh.m_2.a;
    }
}

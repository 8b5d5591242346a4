package in.droom.eco.health_declaration;

import androidx.compose.ui.platform.y_2;

import f1.i2_2;
import f1.x0_2;

import fi.a0_2;

import in.droom.eco.model.Event;

import kh.m_2;

import vh.p_2;

@ph.e(c = "in.droom.eco.health_declaration.CyneNoActivity$onCreate$1$2$1$1", f = "CyneNoActivity.kt", l = {}, m = "invokeSuspend")
public final class ErrorEventEffect extends ph.i_2 implements p_2 {
    public final i2_2<Event<String>> errorEvent;
    public final x0_2<Boolean> isErrorVisible;

    @Override
    public final Object j(Object result) {
        y_2.b0(result);
        Event<String> event = this.errorEvent.getValue();
        if (event != null) {
            // getContentIfNotHandled marks the event consumed, so the same message opens the
            // dialog only once, even after recomposition.
            String content = event.getContentIfNotHandled();
            if (content != null) {
                x0_2<Boolean> mutableState = this.isErrorVisible;
                // An empty message leaves the dialog state untouched rather than showing a blank
                // dialog.
                if (content.length() > 0) {
                    mutableState.setValue(true);
                }
            }
        }
        return m_2.a;
    }

    public ErrorEventEffect(x0_2 isErrorVisible, i2_2 errorEvent, nh.d_2 continuation) {
        super(2, continuation);
        this.isErrorVisible = isErrorVisible;
        this.errorEvent = errorEvent;
    }

    @Override
    public final nh.d_2<m_2> a(Object value, nh.d_2<?> completion) {
        // Each run gets a fresh instance bound to the same state objects and the new continuation.
        return (nh.d_2<m_2>) (nh.d_2) new ErrorEventEffect(this.isErrorVisible, this.errorEvent, completion);
    }

    @Override
    public final Object a0(Object p1, Object p2) {
        return ((ErrorEventEffect) (Object) a((a0_2) p1, (nh.d_2) p2)).j(m_2.a);
    }
}

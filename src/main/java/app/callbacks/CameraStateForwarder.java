package app.callbacks;

/**
 * Every method checks for a null callback first, and the constructor always leaves it null.
 */
public final class CameraStateForwarder extends y.g_2 {

    public final f3.b_2.a_2 callback;

    @Override
    public final void a() {
        if (this.callback != null) this.callback.b(new x.m_2.a_2("Camera is closed"));
    }

    @Override
    public final void b(y.i_2 state) {
        if (this.callback != null) this.callback.a(state);
    }

    @Override
    public final void c(rb.a_2 cameraStateInfo) {
        if (this.callback != null) this.callback.b(new y.n_2.b_2());
    }

    public CameraStateForwarder() {
        super();
        this.callback = null;
    }
}

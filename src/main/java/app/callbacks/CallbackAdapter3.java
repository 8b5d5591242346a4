/*
 * Packs several unrelated callbacks into one class: the int kind picks the behaviour, and target
 * and extra hold the objects that behaviour casts and uses. attachCompleter serves the future
 * adapter in one of two ways. It either adds a still-capture callback to a capture-config builder
 * or stores the completer in an atomic reference. apply acts as a database function, either
 * executing SQL with bind arguments or acting on an auto-closing database holder. a() passes extra
 * to a call on target.
 */
package app.callbacks;

import java.util.concurrent.atomic.AtomicReference;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.CaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Shared callback whose behaviour is chosen by {@code kind}.
 */
public final class CallbackAdapter3 implements CallbackToFutureAdapter.Resolver, Function, x8.b_2.a_2 {
    /**
     * 0 selects the capture branch of attachCompleter and 2 the SQL branch of apply; any other
     * value takes the default branch of whichever method is called.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind and the method called; a mismatched pairing fails with
     * ClassCastException at the cast.
     */
    public final Object target;
    public final Object extra;

    public CallbackAdapter3(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        v8.i_2 owner = (v8.i_2) target;
        p8.s_2 argument = (p8.s_2) extra;
        return owner.c.j0(argument);
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0:
                // The capture pipeline (package-private in camera-camera2) that asked for the future.
                Object owner = target;
                CaptureConfig.Builder builder = (CaptureConfig.Builder) extra;
                owner.getClass();
                builder.addCameraCaptureCallback(new StillCaptureCallback(completer));
                // Returned as the future's debug tag.
                return "submitStillCapture";
            default:
                ((AtomicReference) target).set(completer);
                // For example, extra "preview" gives the tag "preview-Surface".
                return ((String) extra) + "-Surface";
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 2:
                String str = (String) target;
                Object[] args = (Object[]) extra;
                ((SupportSQLiteDatabase) obj).execSQL(str, args);
                return null;
            default:
                AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase holder = (AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase) target;
                SupportSQLiteDatabase receiver = (SupportSQLiteDatabase) obj;
                holder.getClass();
                // r(null) in the shrunk build: read as setLocale, the auto-closing database's one
                // void call with a single object argument.
                receiver.setLocale(null);
                holder.getClass();
                throw null;
        }
    }
}

// Stand-in for the shrunk name f1.g_2 (androidx.compose.runtime.Composer, as the Compose compiler's Java
// output of this app calls it). It IS a Composer: it wraps the real one the runtime hands in and delegates
// every Composer member to it, and adds the shrunk short names (NAMES.md, "Composer members"), each handing
// on to the real member. f1.h_2 (ComposerImpl) and f1.Composer are the same wrapper under the other names
// the app uses; wrap() always makes an f1.Composer, so a cast to any of the three holds.
package f1;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class g_2 implements androidx.compose.runtime.Composer {
    /** The real composer every member hands on to. */
    public final androidx.compose.runtime.Composer real;
    /** The applier (ComposerImpl.applier, read by the app as a field), as the f1.d_2 wrapper the app checks for. */
    public final d_2 a_5;
    /** inserting (ComposerImpl.inserting, read by the app as a field): refreshed after each short-named call. */
    public boolean I;
    /** reusing (ComposerImpl.reusing): the app writes false here right after createNode/useNode; x() and u() hand that on. */
    public boolean w;

    /** Composer.Companion (`g_2.a_2.a` = Composer.Empty, the marker of an empty remembered slot). */
    public static final class a_2 {
        public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

        private a_2() {
        }
    }

    /** Only f1.Composer is made (by wrap), so every wrapper is also an f1.h_2 and an f1.Composer. */
    g_2(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.a_5 = new d_2(real.getApplier());
        this.I = real.getInserting();
    }

    /** The wrapper for a composer the runtime hands in (the same object if it is one already); other values unchanged. */
    public static Object wrap(Object value) {
        if (value instanceof androidx.compose.runtime.Composer && !(value instanceof g_2)) {
            return new Composer((androidx.compose.runtime.Composer) value);
        }
        return value;
    }

    private <T> T sync(T result) {
        I = real.getInserting();
        return result;
    }

    private void sync() {
        I = real.getInserting();
    }

    // ---- the shrunk short names ----

    /** startReplaceableGroup(key). */
    public final void c(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    /** startRestartGroup(key): this wrapper when the real composer returns itself. */
    public final Composer m(int key) {
        androidx.compose.runtime.Composer next = real.startRestartGroup(key);
        sync();
        return next == real ? (Composer) this : (Composer) wrap(next);
    }

    /** endRestartGroup(): the scope, whose field d the app sets to its restart lambda. */
    public final k1_2 Q() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new k1_2(scope);
    }

    /** endReplaceableGroup(). */
    public final void C() {
        real.endReplaceableGroup();
        sync();
    }

    /** N(false) = endReplaceableGroup(), N(true) = endNode(). */
    public final void N(boolean node) {
        if (node) {
            real.endNode();
        } else {
            real.endReplaceableGroup();
        }
        sync();
    }

    /** endNode(). */
    public final void D() {
        real.endNode();
        sync();
    }

    /**
     * consume(local). LocalDensity and LocalViewConfiguration come as the c3.b_2 / d2_2 wrappers the app casts
     * to (each IS a Density / ViewConfiguration; the k2 node setters hand the real one to the node).
     */
    public final Object w(CompositionLocal<?> local) {
        Object value = sync(real.consume(local));
        // Unlike consume in the runtime, which hands back the provided value itself, these two
        // locals come back as a new wrapper on each call, so two reads never give the same
        // instance.
        if (local == androidx.compose.ui.platform.s0_2.e_3 && value instanceof androidx.compose.ui.unit.Density) {
            return new c3.b_2((androidx.compose.ui.unit.Density) value);
        }
        if (local == androidx.compose.ui.platform.s0_2.n_3 && value instanceof androidx.compose.ui.platform.ViewConfiguration) {
            return new androidx.compose.ui.platform.d2_2((androidx.compose.ui.platform.ViewConfiguration) value);
        }
        return value;
    }

    /** changed(value). */
    public final boolean E(Object value) {
        return sync(real.changed(value));
    }

    /** changed(long). */
    public final boolean i(long value) {
        return sync(real.changed(value));
    }

    /** changed(int). */
    public final boolean h(int value) {
        return sync(real.changed(value));
    }

    /** changed(boolean). */
    public final boolean G(boolean value) {
        return sync(real.changed(value));
    }

    /** changed(float). */
    public final boolean e(float value) {
        return sync(real.changed(value));
    }

    /** getSkipping(). */
    public final boolean p() {
        return real.getSkipping();
    }

    /** skipToGroupEnd(). */
    public final void t() {
        real.skipToGroupEnd();
        sync();
    }

    /** rememberedValue(). */
    public final Object d() {
        return sync(real.rememberedValue());
    }

    /** rememberedValue(). */
    public final Object W() {
        return sync(real.rememberedValue());
    }

    /** updateRememberedValue(value). */
    public final void y(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    /** updateRememberedValue(value). */
    public final void t0(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    /** startReusableNode(). */
    public final void o() {
        real.startReusableNode();
        sync();
    }

    /** getInserting(). */
    public final boolean k() {
        return sync(real.getInserting());
    }

    /** createNode(factory), followed (as in every call site) by the app's `w = false`, i.e. disableReusing(). */
    public final <T> void u(Function0<? extends T> factory) {
        real.createNode(factory);
        // This runs on every call, even where no reusable node was started. The runtime's
        // createNode does not disable reusing by itself, and ComposerImpl in this package does it
        // only after startReusableNode.
        real.disableReusing();
        sync();
    }

    /** useNode(), followed (as in every call site) by the app's `w = false`, i.e. disableReusing(). */
    public final void x() {
        real.useNode();
        // As in u(), reusing is disabled on every call, not only after a reusable node start. The
        // runtime's useNode does not do this by itself.
        real.disableReusing();
        sync();
    }

    /** disableReusing(). */
    public final void q() {
        real.disableReusing();
    }

    /** enableReusing(). */
    public final void f() {
        real.enableReusing();
    }

    /** getApplier(), as the f1.d_2 wrapper the app checks for. */
    public final d_2 r() {
        return a_5;
    }

    /** startDefaults(). */
    public final void i0() {
        real.startDefaults();
        sync();
    }

    /** getDefaultsInvalid(). */
    public final boolean V() {
        return real.getDefaultsInvalid();
    }

    /** endDefaults(). */
    public final void O() {
        real.endDefaults();
        sync();
    }

    // ---- androidx.compose.runtime.Composer, each member handed on ----

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    @Override public androidx.compose.runtime.Composer startRestartGroup(int key) {
        androidx.compose.runtime.Composer next = real.startRestartGroup(key);
        sync();
        return next == real ? this : next;
    }
    @Override public ScopeUpdateScope endRestartGroup() { return sync(real.endRestartGroup()); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return sync(real.rememberedValue()); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); sync(); }
    @Override public boolean changed(Object value) { return sync(real.changed(value)); }
    @Override public boolean changed(boolean value) { return sync(real.changed(value)); }
    @Override public boolean changed(char value) { return sync(real.changed(value)); }
    @Override public boolean changed(byte value) { return sync(real.changed(value)); }
    @Override public boolean changed(short value) { return sync(real.changed(value)); }
    @Override public boolean changed(int value) { return sync(real.changed(value)); }
    @Override public boolean changed(float value) { return sync(real.changed(value)); }
    @Override public boolean changed(long value) { return sync(real.changed(value)); }
    @Override public boolean changed(double value) { return sync(real.changed(value)); }
    @Override public boolean changedInstance(Object value) { return sync(real.changedInstance(value)); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return real.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return sync(real.consume(key)); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) { return real.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return sync(real.buildContext()); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof g_2 ? ((g_2) other).real == real : other == real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

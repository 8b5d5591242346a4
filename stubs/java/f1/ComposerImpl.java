// Stand-in for the half-renamed name f1.ComposerImpl (androidx.compose.runtime.ComposerImpl, as part of the
// app's Java declares the composer of a restart group and reads ComposerImpl's fields): the f1.Composer
// wrapper (see f1.g_2) with those fields, each kept to the real composer's value: applier, inserting (as of
// the last node start), reusing (the app only writes false after createNode/useNode, which disable reusing).
package f1;

import androidx.compose.runtime.Applier;

public final class ComposerImpl extends Composer {
    /** The real applier. */
    public final Applier<?> applier;
    /** inserting: refreshed after each node start, create and use. */
    public boolean inserting;
    /** reusing: written false by the app after createNode/useNode (which disable reusing already, see below). */
    public boolean reusing;
    /** A reusable node was started: its createNode/useNode is followed by the app's `reusing = false` (disableReusing). */
    private boolean reusableNode;

    ComposerImpl(androidx.compose.runtime.Composer real) {
        super(real);
        this.applier = real.getApplier();
        this.inserting = real.getInserting();
    }

    @Override
    public void startReusableNode() {
        super.startReusableNode();
        reusableNode = true;
        inserting = real.getInserting();
    }

    /** The node start as the app's Java names it (ComposerImpl.startReusableNode's own check). */
    public void validateNodeExpected() {
        // Unlike ComposerImpl.validateNodeExpected, which only checks that a node is expected,
        // this starts a reusable node.
        startReusableNode();
    }

    @Override
    public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> factory) {
        super.createNode(factory);
        endReusableNodeStart();
    }

    @Override
    public void useNode() {
        super.useNode();
        endReusableNodeStart();
    }

    /** After a reusable node's createNode/useNode: disableReusing(), as the app's `reusing = false` stands for. */
    private void endReusableNodeStart() {
        if (reusableNode) {
            reusableNode = false;
            real.disableReusing();
        }
        inserting = real.getInserting();
    }

    /** end(isNode): endNode() when true, endReplaceableGroup() when false (as N). */
    public void end(boolean node) {
        N(node);
    }

    /** endRestartGroup(), as the f1.RecomposeScopeImpl whose field block the app sets to its restart lambda. */
    @Override
    public RecomposeScopeImpl endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = super.endRestartGroup();
        return scope == null ? null : new RecomposeScopeImpl(scope);
    }
}

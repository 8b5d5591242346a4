// Stand-in for the made-up name runtime.ComposerState (androidx.compose.runtime.ComposerImpl, as the bank details
// tab's Java declares the composer of a restart group and reads its fields): the runtime.ComposerApi wrapper with
// those fields, each kept to the real composer's value (applier; inserting, refreshed after each node start,
// create and use; reusing, which the app writes false after createNode/useNode of a node it starts as a plain
// node, where reusing is off already), and the members under the names that Java uses.
package runtime;

/**
 * Unlike ComposerImpl, inserting is a copy refreshed only at construction and after startNode,
 * useNode and createNode(factory), and reusing never reaches the real composer.
 */
public final class ComposerState extends ComposerApi {
    /** The real applier, as the runtime.NodeApplier the app checks for. */
    public final NodeApplier applier;
    /** inserting (ComposerImpl.inserting). */
    public boolean inserting;
    /** reusing (ComposerImpl.reusing). */
    public boolean reusing;

    ComposerState(androidx.compose.runtime.Composer real) {
        super(real);
        this.applier = new NodeApplier(real.getApplier());
        this.inserting = real.getInserting();
    }

    /**
     * consume(local) of a local the app declares as runtime.CompositionLocalKey: LocalDensity and
     * LocalLayoutDirection come as the unit.DensityInfo / unit.LayoutDirectionInfo the app casts to.
     */
    public Object consume(CompositionLocalKey key) {
        // Unlike ComposerImpl.consume, gives a Density or LayoutDirection wrapped, not the value
        // itself.
        Object value = real.consume(key.real);
        if (value instanceof androidx.compose.ui.unit.Density) {
            return new unit.DensityInfo((androidx.compose.ui.unit.Density) value);
        }
        if (value instanceof androidx.compose.ui.unit.LayoutDirection) {
            return new unit.LayoutDirectionInfo((androidx.compose.ui.unit.LayoutDirection) value);
        }
        return value;
    }

    @Override
    public void startNode() {
        super.startNode();
        inserting = real.getInserting();
    }

    /** createNode(factory) with the node factory as the app declares it. */
    public void createNode(node.LayoutElement.Factory factory) {
        createNode(factory.real);
        inserting = real.getInserting();
    }

    @Override
    public void useNode() {
        super.useNode();
        inserting = real.getInserting();
    }

    /** changed(boolean). */
    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    /** end(isNode): endNode() when true, endReplaceableGroup() when false. */
    public void end(boolean node) {
        N(node);
    }

    /** endRestartGroup(), as the runtime.RestartScope whose field block the app sets to its restart lambda. */
    @Override
    public RestartScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        return scope == null ? null : new RestartScope(scope);
    }
}

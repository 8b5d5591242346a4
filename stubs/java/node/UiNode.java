// Holder for the made-up name node.UiNode (androidx.compose.ui.node.ComposeUiNode, as the bank details tab's
// Java reads its Companion): the node constructor and the update setters, each holding the real one
// (ComposeUiNode.Companion's), which helpers.ComposeHelpers.set / vector.NodeSetup hand to Updater.set.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNode {
    private UiNode() {
    }

    /** ComposeUiNode.Companion. */
    public static final class Companion {
        public static final LayoutElement.Factory constructor = new LayoutElement.Factory(ComposeUiNode.Companion.getConstructor());
        public static final MeasurePolicySetter setMeasurePolicy = new MeasurePolicySetter(ComposeUiNode.Companion.getSetMeasurePolicy());
        public static final DensitySetter setDensity = new DensitySetter(ComposeUiNode.Companion.getSetDensity());
        public static final DirectionSetter setLayoutDirection = new DirectionSetter(ComposeUiNode.Companion.getSetLayoutDirection());
        public static final ConfigurationSetter setViewConfiguration = new ConfigurationSetter(ComposeUiNode.Companion.getSetViewConfiguration());

        private Companion() {
        }

        /** A setter: holds the real update block. */
        @SuppressWarnings("rawtypes")
        public static class Setter {
            public final kotlin.jvm.functions.Function2 real;

            Setter(kotlin.jvm.functions.Function2 real) {
                this.real = real;
            }
        }

        /** ComposeUiNode.SetMeasurePolicy. */
        public static final class MeasurePolicySetter extends Setter {
            MeasurePolicySetter(kotlin.jvm.functions.Function2<?, ?, ?> real) {
                super(real);
            }
        }

        /** ComposeUiNode.SetDensity. */
        public static final class DensitySetter extends Setter {
            DensitySetter(kotlin.jvm.functions.Function2<?, ?, ?> real) {
                super(real);
            }
        }

        /** ComposeUiNode.SetLayoutDirection. */
        public static final class DirectionSetter extends Setter {
            DirectionSetter(kotlin.jvm.functions.Function2<?, ?, ?> real) {
                super(real);
            }
        }

        /** ComposeUiNode.SetViewConfiguration. */
        public static final class ConfigurationSetter extends Setter {
            ConfigurationSetter(kotlin.jvm.functions.Function2<?, ?, ?> real) {
                super(real);
            }
        }
    }
}

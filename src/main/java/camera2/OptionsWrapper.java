/*
 * Exposes a CaptureKeyTag through the OrdersRepo interface by forwarding each call to the wrapped
 * delegate. containsOption narrows the key to KeyImpl first. The nested builder collects options
 * into a MutableOptions. from fills the builder by registering a CompositeCallback with the source
 * configuration's listenOptions. build wraps a copy of the collected options in a new
 * OptionsWrapper.
 */
package camera2;

import java.util.Set;

import camera.BuilderBase;

import config.CaptureKeyTag;
import config.CaptureKeys;
import config.EditableOptions;
import config.KeyImpl;
import config.MutableOptions;
import config.OrdersRepo;

public class OptionsWrapper implements OrdersRepo {

    /**
     * Every query below reads from this one object through getDelegate.
     */
    public final CaptureKeyTag delegate;

    public OptionsWrapper(CaptureKeyTag delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CaptureKeyTag getDelegate() {
        return delegate;
    }

    @Override
    public final Object retrieveOption(CaptureKeyTag.Key id,
                                       Object valueIfMissing) {
        return getDelegate().retrieveOption(id, valueIfMissing);
    }

    @Override
    public final Set listOptions() {
        return getDelegate().listOptions();
    }

    @Override
    public final Object getOptionValue(CaptureKeyTag.Key id) {
        return getDelegate().getOptionValue(id);
    }

    @Override
    public final CaptureKeyTag.Priority getOptionPriority(CaptureKeyTag.Key id) {
        return getDelegate().getOptionPriority(id);
    }

    @Override
    public final Set listOptionsFor(CaptureKeyTag.Key id) {
        return getDelegate().listOptionsFor(id);
    }

    @Override
    public final void listenOptions(CompositeCallback onConflict) {
        getDelegate().listenOptions(onConflict);
    }

    @Override
    public final Object retrieveOptionWith(CaptureKeyTag.Key id,
                                           CaptureKeyTag.Priority conflictResolution) {
        return getDelegate().retrieveOptionWith(id, conflictResolution);
    }

    @Override
    public final boolean containsOption(CaptureKeyTag.Key id
    ) {
        // Any key that is not a KeyImpl throws ClassCastException here instead of reporting false.
        KeyImpl key = (KeyImpl) id;
        return getDelegate().containsOption(key);
    }

    public static final class OptionsBuilder implements BuilderBase<OptionsWrapper> {
        public final MutableOptions config;

        public OptionsBuilder() {
            // Each builder starts from its own empty mutable options.
            config = MutableOptions.create();
        }

        /**
         * Creates a new builder and hands it, together with the given configuration,
         * to that configuration's {@code listenOptions}.
         */
        public static OptionsBuilder from(CaptureKeyTag configuration) {
            OptionsBuilder builder = new OptionsBuilder();
            // Kind 0 pairs this builder with the source configuration, and the configuration's
            // listenOptions receives that callback. The builder is returned after that call
            // completes.
            configuration.listenOptions(new CompositeCallback(0, builder, configuration));
            return builder;
        }

        @Override
        public final EditableOptions getConfig() {
            throw null;
        }

        public final OptionsWrapper build() {
            // Wraps CaptureKeys.copyOf(config) rather than the builder's MutableOptions itself.
            return new OptionsWrapper(
                    CaptureKeys.copyOf(config));
        }
    }

}

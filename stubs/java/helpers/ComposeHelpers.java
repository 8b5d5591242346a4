// Holder for the made-up name helpers.ComposeHelpers (merged Compose calls of app.ui.components): each
// member hands on to the real library call.
package helpers;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import node.UiNode;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** invalidApplier(): the node is being composed under a foreign applier. */
    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    // ---- as the bank details tab's Java (app.profile.BankDetailsKt) calls them ----

    /** modifier.padding(all dp). */
    public static ui.UiModifier padding(Modifier modifier, float all) {
        return ui.UiModifier.of(aa.l2.t0(modifier, all));
    }

    /** modifier.padding(start, top, end, bottom); defaults marks the sides left at 0. */
    public static ui.UiModifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ui.UiModifier.of(aa.l2.w0(modifier, start, top, end, bottom, defaults));
    }

    /** modifier.padding(horizontal, vertical); defaults marks the ones left at 0. */
    public static ui.UiModifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ui.UiModifier.of(aa.l2.v0(modifier, horizontal, vertical, defaults));
    }

    /** Updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy). */
    public static void set(Composer composer, measure.MeasureRule policy, UiNode.Companion.MeasurePolicySetter setter) {
        aa.l2.D0(composer, policy.real, setter.real);
    }

    /** Updater.set(density, ComposeUiNode.SetDensity). */
    public static void set(Composer composer, unit.DensityInfo density, UiNode.Companion.DensitySetter setter) {
        aa.l2.D0(composer, density.real, setter.real);
    }

    /** Updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection). */
    public static void set(Composer composer, unit.LayoutDirectionInfo direction, UiNode.Companion.DirectionSetter setter) {
        aa.l2.D0(composer, direction.real, setter.real);
    }

    /** stringResource(id). */
    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** The store owner's default view model factory (none: the ViewModelProvider default). */
    public static factories.ViewModelFactory viewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return new factories.ViewModelFactory(owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : null);
    }

    /** viewModel(modelClass, owner, factory): the owner's view model of that class, made by the factory if new. */
    public static <T extends ViewModel> T obtainViewModel(ViewModelStoreOwner owner, factories.ViewModelFactory factory,
            Class<T> modelClass, Composer composer) {
        ViewModelProvider provider = factory == null || factory.real == null ? new ViewModelProvider(owner)
                : new ViewModelProvider(owner, factory.real);
        return provider.get(modelClass);
    }

    /**
     * composableLambda(composer, key, tracked = true, block) for the app's functions.Function3 block, which gets
     * the composer as the runtime.ComposerApi wrapper it casts to.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static internal.ComposableContent composableLambda(Composer composer, int key, functions.Function3 block) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> adapter =
                (scope, innerComposer, changed) -> block.invoke(scope, runtime.ComposerApi.of(innerComposer), changed);
        return new internal.ComposableContent(
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, true, adapter));
    }
}

/*
 * Shows recent orders as Compose content and opens an order's inspection screen when one is
 * tapped. The constructor wires RecentOrdersViewModel through one owner Lazy whose value is this
 * fragment, shared by the store, extras and factory providers. onCreateView builds a fresh
 * ComposeView each time and hands RecentOrdersContent this fragment and the tap handler.
 */
package in.droom.eco.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelLazy;

import b1.t3;

import common.BindingAdapters;

import compose.ComposableLambdas;

import app.di.BaseActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.inspection.BaseRecentOrdersFragment;

import app.ui.components.ColorPalette;

import app.upload.AppUtils;

public final class RecentOrdersFragment extends BaseRecentOrdersFragment {
    public final Lazy viewModel;

    public RecentOrdersFragment() {
        final RecentOrdersFragment$ActivityOwnerProvider fragmentOwnerProvider = new RecentOrdersFragment$ActivityOwnerProvider(this);
        Lazy owner = BindingAdapters.lazy(new RecentOrdersFragment$ViewModelOwnerProvider(fragmentOwnerProvider));
        this.viewModel = z0_2.t(this, Reflection.getOrCreateKotlinClass(RecentOrdersViewModel.class), new RecentOrdersFragment$ViewModelStoreProvider(owner), new RecentOrdersFragment$CreationExtrasProvider(owner), new RecentOrdersFragment$ViewModelFactoryProvider(this, owner));

    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ComposeView composeView = new ComposeView(requireContext());

        // Opens InspectionOrdersActivity with the order's report type, title-cased parent service
        // and order id; the numeric flag is 0 for status "active" and 1 for anything else, null
        // included.
        Function1<RecentOrderEntity, Unit> function1 = entity -> {
            InspectionOrdersActivity.Companion.start((BaseActivity) requireActivity(), false, entity.getReportType(), AppUtils.toTitleCase(entity.getParentService()), entity.getEcoOrderId(), !Intrinsics.areEqual(entity.getOrderStatus(), "active") ? 1 : 0, app.inspection.DemoOrderType.DemoOrderTypeCar);
            return Unit.INSTANCE;
        };

        composeView.setContent(ComposableLambdas.composableLambdaInstance(-871653443, (Function2<Composer, Integer, Unit>) (composer, flags) -> {
            // When the flags check passes and the composer is skipping, this group is skipped and
            // the previous content stays.
            if ((((Number) flags).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The inner content is RecentOrdersContent built with this fragment and the tap
                // handler defined above.
                t3.c(null, null, ColorPalette.colorOnSecondary, 0L, null, 0.0f, ComposableLambdas.composableLambda(composer, -408808199, new RecentOrdersContent(this, function1)), composer, 1573248, 59);
            }
            return Unit.INSTANCE;
        }, true));
        return composeView;
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}

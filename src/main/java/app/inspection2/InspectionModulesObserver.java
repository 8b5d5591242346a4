/*
 * Observer that, on each non-null InspectionModulesContainer, stores on
 * InspectionPreviewTabFragment the module chosen by the fragment's "index" argument. It then gives
 * y_2.L a lambda that calls InspectionPreviewLoader.load for the adapter and fragment.
 */
package app.inspection2;

import android.os.BaseBundle;

import app.adapters.InspectionPreviewAdapter;
import androidx.lifecycle.Observer;
import in.droom.eco.model.InspectionModuleEntity;
import in.droom.eco.model.InspectionModulesContainer;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InspectionModulesObserver implements Observer {

    public final InspectionPreviewTabFragment fragment;
    public final InspectionPreviewAdapter adapter;

    public InspectionModulesObserver(InspectionPreviewTabFragment fragment, InspectionPreviewAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object o) {
        InspectionModulesContainer modulesContainer = (InspectionModulesContainer) o;

        InspectionPreviewTabFragment it = fragment;
        int defaultIndex = InspectionPreviewTabFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(it, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // A null container is ignored and moduleEntity keeps its previous value.
        if (modulesContainer != null) {
            ArrayList<InspectionModuleEntity> modulesList = modulesContainer.getModules();

            BaseBundle bundle = it.getArguments();
            // The fragment must have arguments or checkNotNull throws. A missing "index" key reads
            // as 0, selecting the first module; index 2 selects the third; an index past the
            // list's end throws.
            Intrinsics.checkNotNull(bundle);
            it.moduleEntity = modulesList.get(bundle.getInt("index", 0));

            kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = fi.m0_2.a;
            // moduleEntity is already set when the lambda builds the loader; the main dispatcher
            // is passed along with GlobalScope.
            androidx.compose.ui.platform.y_2.L(scope, kotlinx.coroutines.Dispatchers.getMain(), 0, (launched, continuation) -> new InspectionPreviewLoader(adapter, fragment).load(continuation), 2);
        }
    }
}

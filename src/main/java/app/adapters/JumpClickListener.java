/*
 * Handles the action text of a missing-data row: it closes the dialog, loads the order's
 * inspection data and starts the inspection only when that data exists. Old-flow orders resume
 * through one loader and show an error dialog when nothing is found; other orders load product
 * meta data and do nothing when it is missing.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.syrabex.model.ProductMetajsonDataModel;
import app.inspection.ProductMetaCoroutine;
import app.inspection.ResumeInspectionCoroutine;
import app.upload.AppUtils;
import dialog.ConfirmationDialogHelper;
import dialog.NoOpAction;
import in.droom.eco.R;
import in.droom.eco.model.InspectionModulesContainer;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionRequestsMainFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class JumpClickListener implements View.OnClickListener {

    public final MissingDataAdapter adapter;

    public JumpClickListener(MissingDataAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
        // The dialog is dismissed before loading begins, so it is closed even when loading finds
        // nothing or is interrupted.
        adapter.dialog.dismiss();
        InspectionRequestsMainFragment fragment = adapter.fragment;
        InspectionRequestOrderEntity orderEntity = adapter.orderEntity;
        Boolean isOldFlow = AppUtils.isOldFlow(orderEntity);
        if (isOldFlow) {
            // runBlocking makes the calling thread wait until the loader finishes on the IO
            // dispatcher; only whether its result is null is used.
            if ((InspectionModulesContainer) BuildersKt.runBlocking(Dispatchers.getIO(),
                    new ResumeInspectionCoroutine(orderEntity, fragment, null)) != null) {
                fragment.getViewModel().startInspection(orderEntity);
            } else {
                ConfirmationDialogHelper helper = ConfirmationDialogHelper.INSTANCE;
                Context context = fragment.getContext();
                Resources resources;
                String message;
                // An empty message is used when the fragment has no context or the string cannot
                // be read.
                if (context == null || (resources = context.getResources()) == null
                        || (message = resources.getString(R.string.err_order_data_not_found)) == null) {
                    message = "";
                }
                String okText = fragment.getString(R.string.ok);
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                helper.show(message, okText, fragmentManager, NoOpAction.INSTANCE);
            }
        } else if ((ProductMetajsonDataModel) BuildersKt.runBlocking(Dispatchers.getIO(),
                new ProductMetaCoroutine(orderEntity, fragment, null)) != null) {
            fragment.getViewModel().startInspection(orderEntity);
        }
        } catch (InterruptedException e) {
            // Restores the thread's interrupt flag so code further up can still see it; the
            // inspection is not started.
            Thread.currentThread().interrupt();
        }
    }
}

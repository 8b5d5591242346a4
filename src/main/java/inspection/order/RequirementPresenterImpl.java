/*
 * Presents one inspection order inside an activity. It owns a single location receiver, registered
 * with LocalBroadcastManager in resume and unregistered in stop, and setListener stores the
 * listener that receiver checks before starting the location update service. getSession wraps the
 * order as customer info only when an order exists, while start and pause each launch the same
 * VIEW intent on a fixed URI. setToken builds lead request parameters from the lead id, the order
 * and the tech id.
 */
package inspection.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.checkout.RequirementPresenter;

import app.di.BaseActivity;

import callbacks.RequirementActionListener;

import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.order.InspectionOrdersActivity;
import in.droom.eco.util.LocationUpdateIntentService;

import app.upload.AppUtils;

import wh.k_2;

public final class RequirementPresenterImpl implements RequirementPresenter {
    public final BaseActivity activity;
    public RequirementActionListener locationListener;
    public final LocationBroadcastReceiver locationReceiver;
    public final InspectionRequestOrderEntity order;

    public RequirementPresenterImpl(BaseActivity inspectionOrdersActivity, InspectionRequestOrderEntity inspectionRequestOrderEntity) {
        this.activity = inspectionOrdersActivity;
        this.order = inspectionRequestOrderEntity;
        // One receiver instance is kept so that stop unregisters exactly the object resume
        // registered.
        this.locationReceiver = new LocationBroadcastReceiver(this);
    }

    @Override
    public final CustomerInfoAdapter getSession() {
        if (this.order != null) {
            return new CustomerInfoAdapter(this);
        }
        // Returns null without an order, since the adapter's getters read the order without
        // checks.
        return null;
    }

    @Override
    public final void pause() {
        Context context = this.activity;
        int requestCode = AppUtils.sdkVersion;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://vehicle-market.example/"));
        context.startActivity(intent);
    }

    @Override
    public final void resume() {
        // Pair each resume with stop so the receiver does not stay registered against the
        // activity.
        LocalBroadcastManager.getInstance(this.activity).registerReceiver(this.locationReceiver, new LocationUpdateFilter());
    }

    @Override
    public final void setListener(RequirementActionListener onLocationUpdated) {
        k_2.f(onLocationUpdated, "onLocationUpdated");
        // The listener must be set before broadcasts arrive, or the receiver discards the location
        // updates the service sends.
        this.locationListener = onLocationUpdated;
        Context context = this.activity;
        LocationUpdateIntentService.startService(context);
    }

    @Override
    public final void setToken(String leadId) {
        k_2.f(leadId, "leadId");
        String techId = AppUtils.getTechId();
        new LeadRequestParams(leadId, this, techId);
    }

    @Override
    public final void start() {
        BaseActivity deepLink = this.activity;
        int requestCode = AppUtils.sdkVersion;
        Intent rate = new Intent("android.intent.action.VIEW");
        rate.setData(Uri.parse("https://vehicle-market.example/"));
        deepLink.startActivity(rate);
    }

    @Override
    public final void stop() {
        try {
            // Any exception from unregistering is printed and swallowed, so stop never throws to
            // its caller.
            LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this.locationReceiver);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    @Override
    public final void clear() {
    }
}

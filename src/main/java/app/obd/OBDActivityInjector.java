/*
 * Listener that runs the activity's one-time injection. It checks and sets the activity's injected
 * flag before anything else, then casts the generated component to ActivityInjector and calls
 * inject.
 */
package app.obd;

import in.droom.eco.obd.OBDActivity;

public final class OBDActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
  public final BaseOBDActivity activity;

  @Override public final void onContextAvailable(android.content.Context context) {
    BaseOBDActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ActivityInjector injector = (ActivityInjector) activity.generatedComponent();
      // Fails fast if this base is used by another activity type.
      OBDActivity obdActivity = (OBDActivity) activity;
      injector.inject();
    }
  }

  public OBDActivityInjector(BaseOBDActivity activity) {
    this.activity = activity;
  }
}

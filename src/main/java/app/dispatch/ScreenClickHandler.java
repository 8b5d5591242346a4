/*
 * One listener class shared by several screens, so each instance serves one view. The id chosen at
 * construction selects the branch, and the target is cast only when the view is clicked. A target
 * of the wrong type therefore fails with a ClassCastException on the first tap, not when the
 * listener is set. Most branches call straight into the screen. The checklist branch builds a JSON
 * payload, and the signature branch resets the pad's fields.
 */
package app.dispatch;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.databinding.SignatureFormBinding;
import app.inspection.ui.InspectionMediaController;
import app.velocity.tasks.BaseBindingFragment;

import in.droom.eco.activity.TutorialScreen;
import in.droom.eco.customviews.SignatureView;
import in.droom.eco.inspection.InspectionActivity;
import in.droom.eco.velocity.DocumentsChecklistFragment;
import in.droom.eco.velocity.ESignatureFragment;
import in.droom.eco.velocity.VelocityMainViewModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The click listener behind the screens that still hand out ClickHandler's kind numbers: id picks
 * the branch and target must be of the type that branch casts to. The numbers are ClickHandler's,
 * whose other kinds belong to screens that now handle their clicks themselves.
 * 0: tutorial skip goes on to the next screen; 2: the inspection thumbnail goes back; 3: the sound
 * parameter's stop button; 7: documents checklist submit; 8: clearing the e-signature pad.
 */
public final class ScreenClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick and stays fixed for the listener's life.
     */
    public final int id;
    public final Object target;

    public ScreenClickHandler(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                ((TutorialScreen) this.target).openNextScreen();
                return;
            }
            case 2: {
                // Back goes through the activity's own back handling, the same path the system
                // back button takes.
                ComponentActivity activity = (InspectionActivity) this.target;
                activity.onBackPressed();
                return;
            }
            case 3: {
                InspectionMediaController controller = (InspectionMediaController) this.target;
                // State 1 is recording and 2 is playback; other states make the click a no-op.
                // false stops the recording and keeps it; true would drop it and start a new one.
                if (controller.getState() == 1) {
                    controller.stopRecording(false);
                } else if (controller.getState() == 2) {
                    controller.stopPlayback();
                }
                return;
            }
            case 7: {
                DocumentsChecklistFragment fragment = (DocumentsChecklistFragment) this.target;
                try {
                    JSONArray array = new JSONArray();
                    // Entries follow the iteration order of documentNames, so the array's order is
                    // that map's order; each status is looked up by the same key.
                    for (Map.Entry<String, String> entry : fragment.documentNames.entrySet()) {
                        String status = fragment.documentStatuses.get(entry.getKey());
                        // Documents with no chosen status are still sent, with an empty string, so
                        // every name appears in the array. Each entry is keyed by the display value.
                        JSONObject object = new JSONObject();
                        object.put(entry.getValue(), status == null ? "" : status);
                        array.put(object);
                    }
                    JSONObject object = new JSONObject();
                    // With names {k: "Insurance"} and statuses {k: "Yes"}, the result is
                    // {"screen_data":[{"Insurance":"Yes"}]}; with no status for k, the entry is
                    // {"Insurance":""}.
                    object.put("screen_data", array);
                    // The answers travel as one JSON string: {"screen_data":[{name:status},...]}.
                    HashMap<String, String> map = new HashMap<>();
                    map.put("screens_answers", object.toString());
                    ((VelocityMainViewModel) fragment.viewModel.getValue()).changeOrderStatus(map, null);
                } catch (JSONException e) {
                    // A null display name makes put throw, and that surfaces here as an unchecked
                    // exception from the click.
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 8: {
                BaseBindingFragment fragment = (ESignatureFragment) this.target;
                SignatureView signatureView = ((SignatureFormBinding) fragment.getBinding()).signatureView;
                // Dropping the bitmap, canvas and path before setupCanvas makes it build a fresh
                // blank surface at the current size.
                signatureView.bitmap = null;
                signatureView.canvas = null;
                signatureView.path = null;
                signatureView.lastTouchX = 0.0F;
                signatureView.lastTouchY = 0.0F;
                signatureView.setupCanvas(signatureView.currentWidth, signatureView.currentHeight,
                        signatureView.oldWidth, signatureView.oldHeight);
                // postInvalidate queues the redraw, so the blank pad appears on the next frame.
                signatureView.postInvalidate();
                return;
            }
            default:
                // Any other id, including ClickHandler kinds not listed above, throws only when
                // clicked, so a wrong id shows up on the first tap.
                throw new IllegalStateException("ScreenClickHandler id " + this.id + " is not handled");
        }
    }
}

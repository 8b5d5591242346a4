package app.eco.network;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Receives what the user enters in the buyer-requirement (lead) form, field by field, and builds
 * the request body from the answers.
 */
public interface FormUpdater {
    /** The answer of the field with this key changed. */
    void updateAnswer(String key, String value);

    /** One sub-answer (answerKey) of a field with several answers was chosen, with its shown text. */
    void updateSelection(String key, String answerKey, String text);

    /** An option (icon, colour, chip) of the field was picked. */
    void updateField(String key, String value);

    /** A form button was pressed; value is the button's action (for example the direction to go). */
    void update(String value);

    /** Asks for the one-time code again. */
    void resendOtp();

    /** Fills the form's location from the device's current location (its "auto-detect my location" row). */
    void detectLocation();

    /** The location row's "change" was tapped: the chosen location is dropped and the form is shown again. */
    void updateForm();

    /** The thank-you step's "View N listings": the answers are applied as listing filters and the form closes. */
    void applyFilters();

    /** The request body for the given answers. */
    JSONObject buildRequest(HashMap<String, String> answers);
}

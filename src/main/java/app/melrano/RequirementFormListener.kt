/*
 * Only declares callbacks, so each behaviour lives in the implementer. Answers arrive as string
 * key and value pairs, and getRequestBody turns a map of such pairs into a JSONObject.
 */
package app.melrano

import org.json.JSONObject

/**
 * What the buyer-requirement (lead) dialog does with the user's moves in its form: section and tab
 * picks, location changes, answers, navigation, filters, the one-time code, and the messages the
 * requirements flow reports.
 */
interface RequirementFormListener {
    fun selectTab(tab: String)

    fun selectSection(section: String)

    fun sendOtp()

    fun setLocation(location: String)

    fun onLocationReset()

    /**
     * Unlike onValueChanged, an answer here is addressed by two keys: the field's key and a key
     * within that field.
     */
    fun setSubField(fieldKey: String, key: String, value: String)

    fun selectIcon(key: String, iconText: String)

    fun onNavigate(dir: String)

    fun applyFilters()

    fun onValueChanged(key: String, value: String)

    fun getRequestBody(map: HashMap<String, String>): JSONObject

    fun onMessage(message: String)

    fun onInfo(message: String)

    fun onDismissed()
}

/*
 * Bundles an eco order id with an integer AIML flag and the org.json JSONObject that carries the
 * AIML data. Equality and hashing span all three fields.
 */
package app.syrabex.model;

import org.json.JSONObject;
import wh.k_2;

public final class InspectionBriefControlData {
    public String ecoOrderId;
    public int requireAIML;
    /**
     * The constructor stores the caller's reference directly. Later changes to that JSONObject
     * show through this object and its toString.
     */
    public JSONObject aimlData;

    public InspectionBriefControlData(String ecoOrderId, int requireAIML, JSONObject aimlData) {
        k_2.f(ecoOrderId, "ecoOrderId");
        this.ecoOrderId = ecoOrderId;
        this.requireAIML = requireAIML;
        this.aimlData = aimlData;
    }

    public final int getRequireAIML() {
        return this.requireAIML;
    }

    public final JSONObject getAimlData() {
        return this.aimlData;
    }

    @Override
    public String toString() {
        String ecoOrderId = this.ecoOrderId;
        int requireAIML = this.requireAIML;
        JSONObject aimlData = this.aimlData;
        StringBuilder builder = new StringBuilder();
        // aimlData is appended through its toString, which yields its JSON text, or null when
        // absent.
        builder = builder.append("InspectionBriefControlData(ecoOrderId=").append(ecoOrderId).append(", requireAIML=").append(requireAIML).append(", aimlData=");
        return builder.append(aimlData).append(")").toString();
    }

    @Override
    public int hashCode() {
        // aimlData.hashCode() is called directly, so hashing needs a non-null aimlData. The
        // constructor passes only ecoOrderId to k_2.f.
        int result = this.ecoOrderId.hashCode();
        result = result * 31 + Integer.hashCode(this.requireAIML);
        result = result * 31 + this.aimlData.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InspectionBriefControlData)) return false;
        InspectionBriefControlData that = (InspectionBriefControlData) other;
        if (!k_2.a(this.ecoOrderId, that.ecoOrderId)) return false;
        if (this.requireAIML != that.requireAIML) return false;
        if (!k_2.a(this.aimlData, that.aimlData)) return false;
        return true;
    }
}

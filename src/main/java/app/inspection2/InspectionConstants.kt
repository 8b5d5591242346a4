/*
 * Holds one shared string key so that every user of the feature type names it the same way.
 */
package app.inspection2

/**
 * Keys of the inspection flow's assets (written for this build: the class was missing). The
 * feature-type key is the column/field name the stored assets use ("feature_type").
 */
object InspectionConstants {
    const val IC_FEATURE_TYPE = "feature_type"
}

/*
 * Carries the single badge string found in BadgeResponse's Result.
 */
package `in`.droom.eco.model

data class BadgeDataModel(val badge : String)

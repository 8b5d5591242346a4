/*
 * Holds one vehicle's registration details; every field is nullable, so any absent value stays
 * null.
 */
package `in`.droom.eco.model

/**
 * Registration date is kept as a plain string; nothing here parses it.
 */
data class HistoryResponse (val registrationNumber: String?, val chassis_number: String?,
                            val fuelType: String?, val
                            registrationDate: String?, val registrationState: String?,
                            val vehicleCompany: String?, val vehicleModel: String?,
                            val vehicleType: String?)

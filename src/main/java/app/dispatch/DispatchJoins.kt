package app.dispatch

import app.inspection2.InspectionDataFragment
import app.syrabex.model.BriefData

// Names the dispatchers use for members that exist under other names (as app/inspection2/InspectionJoins.kt).

/** The vehicle brief of the order the data screen is filling in. */
val InspectionDataFragment.briefDataEntity: BriefData?
    get() = mVehBrief

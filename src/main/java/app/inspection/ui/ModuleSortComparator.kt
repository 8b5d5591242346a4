/*
 * Compares two modules by their metaBucket's position, with a missing bucket counted as
 * Int.MAX_VALUE so that it sorts after every positioned module. For example, positions 3 and null
 * give a negative result, which puts the first module ahead.
 */
package app.inspection.ui

import `in`.droom.eco.model.InspectionModuleEntity

/**
 * Orders the inspection modules by their bucket's position in the product's metajson (modules
 * without a bucket last). Written from its caller (InspectionModuleBuilder).
 */
class ModuleSortComparator : Comparator<InspectionModuleEntity> {
    override fun compare(first: InspectionModuleEntity, second: InspectionModuleEntity): Int =
        (first.metaBucket?.position ?: Int.MAX_VALUE).compareTo(second.metaBucket?.position ?: Int.MAX_VALUE)
}

/*
 * One option in a multi-select list, unselected by default.
 */
package `in`.droom.eco.model

/**
 * Only isSelected is mutable, so selection toggles in place.
 */
data class MultiSelectItemModel(val value : String = "", val displayValue : String = "", var
isSelected: Boolean = false)

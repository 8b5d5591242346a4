@file:JvmName("MultiSelectItemStrings")

package `in`.droom.eco.model

/** The shown texts of the selected items, joined for display (MultiSelectItemModelKt.selectedDayString). */
fun selectedDayString(items: ArrayList<MultiSelectItemModel>): String = MultiSelectItemModelKt.selectedDayString(items)

/** The selected items' values joined as the server takes them (MultiSelectItemModelKt.selectedString). */
fun selectedString(items: ArrayList<MultiSelectItemModel>): String = MultiSelectItemModelKt.selectedString(items)

/** The selected items' raw values joined as the server takes the days (MultiSelectItemModelKt.selectedDayValueString). */
fun selectedDayValueString(items: ArrayList<MultiSelectItemModel>): String =
    MultiSelectItemModelKt.selectedDayValueString(items)

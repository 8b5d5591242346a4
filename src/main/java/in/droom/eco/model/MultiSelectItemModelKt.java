/*
 * Static helpers that turn a list of MultiSelectItemModel into one string of its selected items.
 * Each helper builds the string with ViewUtils.concat and then trims the trailing separator. Two
 * helpers return the first item alone when it is selected, and the third joins every selected
 * item. A null list throws NullPointerException, and an empty list gives an empty string.
 */
package in.droom.eco.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

public final class MultiSelectItemModelKt {

    // The first item stands for "all"; when it is selected only its value is used.
    public static final String selectedDayString(ArrayList<MultiSelectItemModel> arrayList) {
        String str;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        if (arrayList.size() <= 0) {
            str = "";
        } else if (arrayList.get(0).isSelected()) {
            str = arrayList.get(0).getDisplayValue();
        } else {
            str = "";
            for (MultiSelectItemModel multiSelectItemModel : arrayList) {
                if (multiSelectItemModel.isSelected()) {
                    str = ViewUtils.concat(str, multiSelectItemModel.getDisplayValue(), ", ");
                }
            }
            // Drops the last two characters, the width of the ", " separator, but only when the
            // string is longer than two.
            if (str.length() > 2) {
                str = str.substring(0, str.length() - 2);
                Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
            }
        }
        return str;
    }

    /**
     * Works like selectedDayString, but uses each item's value instead of its display value and a
     * "," separator; a selected first item returns its value alone.
     */
    public static final String selectedDayValueString(ArrayList<MultiSelectItemModel> arrayList) {
        String str;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        if (arrayList.size() <= 0) {
            str = "";
        } else if (arrayList.get(0).isSelected()) {
            str = arrayList.get(0).getValue();
        } else {
            str = "";
            for (MultiSelectItemModel multiSelectItemModel : arrayList) {
                if (multiSelectItemModel.isSelected()) {
                    str = ViewUtils.concat(str, multiSelectItemModel.getValue(), ",");
                }
            }
            // Drops the last character, the width of the "," separator, whenever the string is not
            // empty.
            if (str.length() > 0) {
                str = str.substring(0, str.length() - 1);
                Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
            }
        }
        return str;
    }

    /**
     * Unlike the day helpers, this gives the first item no special case: every selected display
     * value is joined with "," and the last character is dropped.
     */
    public static final String selectedString(ArrayList<MultiSelectItemModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        String str = "";
        for (MultiSelectItemModel multiSelectItemModel : arrayList) {
            if (multiSelectItemModel.isSelected()) {
                str = ViewUtils.concat(str, multiSelectItemModel.getDisplayValue(), ",");
            }
        }
        if (str.length() > 0) {
            str = str.substring(0, str.length() - 1);
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        return str;
    }

}

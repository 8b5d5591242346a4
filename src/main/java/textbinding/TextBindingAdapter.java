/*
 * Forwards in the same way as textbinding.TextBinder: setText passes the view and text unchanged
 * to the data binding library's TextViewBindingAdapter. The private constructor means no instances
 * can be made.
 */
package textbinding;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Sets a bound text on a view the way the data binding text adapter does: the view is only
 * touched when the text really changed.
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}

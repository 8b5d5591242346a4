// Holder for the shrunk name n4.b_2 (androidx.databinding.adapters.TextViewBindingAdapter): each member
// hands on to the real library call.
package n4;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class b_2 {
    private b_2() {
    }

    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}

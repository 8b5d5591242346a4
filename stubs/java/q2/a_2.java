// Holder for the shrunk name q2.a_2 (androidx.compose.ui.text.AnnotatedString): a_3 stands for its Builder, as
// the app's Java makes and calls it (a append, c pop(index), d pushStyle, e toAnnotatedString); each member
// hands on to the real builder it wraps. (As a type, q2.a_2 is AnnotatedString and is renamed at its references.)
package q2;

import androidx.compose.ui.text.AnnotatedString;

public final class a_2 {
    private a_2() {
    }

    /** AnnotatedString.Builder. */
    public static final class a_3 {
        /** The real builder. */
        public final AnnotatedString.Builder real;

        public a_3() {
            this.real = new AnnotatedString.Builder();
        }

        /** append(text). */
        public void a(String text) {
            real.append(text);
        }

        /** pop(index). */
        public void c(int index) {
            real.pop(index);
        }

        /** pushStyle(style): the index to pop to. */
        public int d(m_2 style) {
            return real.pushStyle(style.real);
        }

        /** toAnnotatedString(). */
        public AnnotatedString e() {
            return real.toAnnotatedString();
        }
    }
}

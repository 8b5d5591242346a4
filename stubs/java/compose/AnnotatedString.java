// Stand-in for the half-renamed name compose.AnnotatedString (androidx.compose.ui.text.AnnotatedString and its Builder, as the menu screen's Java declares it): each
// hands on to the real one it holds (compose.TextKt gives the real text to Text).

package compose;

public final class AnnotatedString {
    /** The real annotated string. */
    public final androidx.compose.ui.text.AnnotatedString real;

    AnnotatedString(androidx.compose.ui.text.AnnotatedString real) {
        this.real = real;
    }

    /** AnnotatedString.Builder. */
    public static final class Builder {
        private final androidx.compose.ui.text.AnnotatedString.Builder real = new androidx.compose.ui.text.AnnotatedString.Builder(16);

        public Builder() {
        }

        /** pushStyle(style): the index to pop. */
        public int pushStyle(SpanStyle style) {
            return real.pushStyle(style.real);
        }

        /** append(text). */
        public void append(String text) {
            real.append(text);
        }

        /** pop(index). */
        public void pop(int index) {
            real.pop(index);
        }

        /** toAnnotatedString(). */
        public AnnotatedString toAnnotatedString() {
            return new AnnotatedString(real.toAnnotatedString());
        }
    }
}

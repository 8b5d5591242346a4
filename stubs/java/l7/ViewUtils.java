package l7;

/**
 * Stand-in (holder) for the shrinker's outlined string concatenation under this scrambled name:
 * concat(a, b, c) is the Kotlin string template "$a$b$c" (a null part reads "null").
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

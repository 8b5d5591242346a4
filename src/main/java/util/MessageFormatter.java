package util;

/**
 * Joins a message with the value it reports, as the data binding mapper's error messages read
 * ("The tag for x is invalid. Received: " followed by the tag found).
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}

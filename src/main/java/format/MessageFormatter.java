/*
 * String.format does the work, so any format specifier applies and too few arguments throw.
 */
package format;

/**
 * Fills the %s placeholders of a message template with the arguments, in order.
 */
public final class MessageFormatter {
    public static String format(String template, Object... args) {
        return String.format(template, args);
    }
}

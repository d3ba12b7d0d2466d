/*
 * Plain holder pairing an emoji drawable resource with its bracketed text code.
 */
package app.chat.listener;

public final class EmojiItem {
    public int imageResId;
    public String text;


}

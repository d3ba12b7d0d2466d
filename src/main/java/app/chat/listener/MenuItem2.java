package app.chat.listener;

public final class MenuItem2 {

    public int imageResId;
    public String text;

    /**
     * Not read by MenuAdapter when binding.
     */
    public int position;

}

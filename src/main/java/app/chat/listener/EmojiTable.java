package app.chat.listener;

import androidx.collection.ArrayMap;

import com.tornefen.app.R;

public abstract class EmojiTable {
    /**
     * Entry i must pair with emojiCodes[i]. Reordering either array changes which image a code
     * shows.
     */
    public static final int[] emojiResIds = {
            R.drawable.f001,
            R.drawable.f002,
            R.drawable.f003,
            R.drawable.f004,
            R.drawable.f005,
            R.drawable.f006,
            R.drawable.f007,
            R.drawable.f008,
            R.drawable.f009,
            R.drawable.f010,
            R.drawable.f011,
            R.drawable.f012,
            R.drawable.f013,
            R.drawable.f014,
            R.drawable.f015,
            R.drawable.f016,
            R.drawable.f017,
            R.drawable.f018,
            R.drawable.f019,
            R.drawable.f020,
            R.drawable.f021,
            R.drawable.f022,
            R.drawable.f023,
            R.drawable.f024,
            R.drawable.f025,
            R.drawable.f026
    };

    public static final String[] emojiCodes = {
            "[呲牙]", "[大笑]", "[哭]", "[大喊]", "[流汗]",
            "[睡着]", "[偷笑]", "[酷]", "[怒]", "[惊讶]","[无聊]","[鼓掌]",
            "[开心]", "[白眼]", "[鄙视]", "[闭嘴]", "[委屈]","[疑问]",
            "[伤心]","[再见]","[强]","[弱]","[好的]","[胜利]","[拳头]","[握手]"};

    /**
     * Maps each code string to its boxed drawable id. A repeated code keeps the later id.
     */
    public static final ArrayMap emojiMap = new ArrayMap();

    static {
        // Loops over emojiResIds, so emojiCodes must be at least as long or class init fails.
        for (int i = 0; i < emojiResIds.length; i++) {
            emojiMap.put(emojiCodes[i], emojiResIds[i]);
        }
    }
}

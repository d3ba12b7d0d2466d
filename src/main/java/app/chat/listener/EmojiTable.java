/*
 * Static lookup between bracketed emoji text codes and drawable resources, plus a helper that
 * turns codes inside a string into inline images. The two parallel arrays are joined by index into
 * emojiMap when the class loads, and getSmiledText looks each bracketed token up in that map to
 * decide whether it becomes an image.
 */
package app.chat.listener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import com.tornefen.app.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class EmojiTable {
    /**
     * Entry i here pairs with emojiCodes[i]; the static block walks this array's length, so
     * emojiCodes must have at least as many entries and the order of both arrays must stay in
     * step.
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
     * Keys are code strings and values are boxed Integer resource ids; it is filled once in the
     * static block.
     */
    public static final ArrayMap emojiMap = new ArrayMap();

    static {
        for (int i = 0; i < emojiResIds.length; i++) {
            emojiMap.put(emojiCodes[i], emojiResIds[i]);
        }
    }

    /**
     * 把文本中的表情代码（如 [酷]）显示为表情图片，大小跟随文字。不认识的代码保留为文字。
     */
    public static CharSequence getSmiledText(Context context, TextView textView, String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Each image is a square 1.2 times the text size in pixels, so 40px text gives 48px icons.
        int size = (int) (textView.getTextSize() * 1.2f);
        // Any bracketed run without nested brackets is a candidate; tokens missing from the map,
        // such as [abc], or whose drawable cannot be loaded, stay as plain text.
        Matcher matcher = Pattern.compile("\\[[^\\[\\]]+\\]").matcher(spannable);
        while (matcher.find()) {
            Object resId = emojiMap.get(matcher.group());
            Drawable drawable = resId == null ? null : ContextCompat.getDrawable(context, (Integer) resId);
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}

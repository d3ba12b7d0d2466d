/*
 * Click handler for the chat input bar whose action depends on actionType: type 0 works as a
 * backspace that removes a whole trailing emoji code or else one character, and any other type
 * sends the edit box text as a message. Both paths reach the ChatActivity through the emoji
 * extension's sendEmjoCallBack, cast to ChatActivityHolder, and do nothing when that callback is
 * null.
 */
package app.chat.listener;

import android.view.View;

import com.tornefen.app.ui.activity.chat.ChatActivity;
import com.tornefen.app.ui.activity.chat.ChatActivityHolder;
import com.tornefen.app.util.chatUtils.ChatExtendEmjo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 点击事件
 */
public final class ChatInputClickListener implements View.OnClickListener {


    public final int actionType;
    public final ChatExtendEmjo emojiExtend;

    public ChatInputClickListener(ChatExtendEmjo emoji, int type) {
        this.actionType = type;
        this.emojiExtend = emoji;
    }

    @Override
    public void onClick(View view) {
        switch (this.actionType) {
            case 0:
                if (emojiExtend.sendEmjoCallBack != null) {
                    ChatActivity activity = ((ChatActivityHolder) emojiExtend.sendEmjoCallBack).activity;
                    String input = String.valueOf(activity.getBinding().chatSendEdt.getText());
                    // Matches a bracketed run of CJK or word characters such as [酷]; the loop
                    // below keeps only the last match found in the text.
                    Pattern emojiPattern = Pattern.compile("\\[([\u4E00-\u9FA5\\w])+\\]");
                    Matcher matcher = emojiPattern.matcher(input);

                    String lastEmoji = null;
                    while (matcher.find()) {
                        lastEmoji = matcher.group();
                    }

                    // 删除末尾的表情代码，否则删除最后一个字符
                    String remainingText;
                    if (lastEmoji != null) {
                        // Example: "hi[酷]" ends with its last code "[酷]", so the cut is at 5 - 3 =
                        // 2 and "hi" remains; for "[酷]a" the last code is not at the end, so only
                        // the final character is removed.
                        int lastEmojiStartIndex = input.endsWith(lastEmoji) ? input.length() - lastEmoji.length() : input.length() - 1;
                        remainingText = input.substring(0, lastEmojiStartIndex);
                    } else {
                        // Empty input stays empty instead of calling substring(0, -1), which would
                        // throw.
                        remainingText = input.length() - 1 >= 0 ? input.substring(0, input.length() - 1) : "";
                    }

                    // Image spans are rebuilt for the shortened text, and the cursor is then moved
                    // to its end.
                    activity.getBinding().chatSendEdt.setText(EmojiTable.getSmiledText(activity.getApplicationContext(), activity.getBinding().chatSendEdt, remainingText));
                    activity.getBinding().chatSendEdt.setSelection(remainingText.length());


                }
                break;
            default:
                if (emojiExtend.sendEmjoCallBack != null) {
                    ChatActivity activity = ((ChatActivityHolder) emojiExtend.sendEmjoCallBack).activity;
                    String input = String.valueOf(activity.getBinding().chatSendEdt.getText());

                    // The text is sent exactly as typed; nothing here clears the edit box
                    // afterwards.
                    activity.sendMessage(input, "0", "");

                }
                break;
        }
    }
}

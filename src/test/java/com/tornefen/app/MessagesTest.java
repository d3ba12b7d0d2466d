/*
 * Tests the conversation list on MainActivity's messages tab: unread rows, opening a chat, login
 * gating and friend search. The session, seller message and post helpers come from ChatBase.
 * messagesTab builds MainActivity through an ActivityController, which the first test needs in
 * order to pause and resume the tab. A chat that the tab asks to open is only recorded by
 * Robolectric, so the test builds ChatActivity itself from that intent. It then checks the
 * server's unread count after the chat pauses.
 */
package com.tornefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.listener.UserManager;
import app.util.AppUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornefen.app.ui.activity.MainActivity;
import com.tornefen.app.ui.activity.chat.ChatActivity;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J15, the messages tab. */
public class MessagesTest extends ChatBase {
    /**
     * Kept in a field so a test can pause and resume the same MainActivity after leaving a chat.
     */
    ActivityController<MainActivity> messages;

    MainActivity messagesTab() {
        messages = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = messages.get();
        main.findViewById(R.id.navigationMessage).performClick();
        // The conversation list is inflated only after the message tab's fragment attaches, so
        // lookups before this would return null.
        waitUntil(() -> main.findViewById(R.id.chat_friend_rv) != null);
        return main;
    }

    @Test
    public void conversationsWithUnreadOpenTheChatAndLeavingMarksRead() throws Exception {
        sellerSends("0", "Hello buyer", "");
        UserManager.saveUuid(session("buyer@example.com", "secret1"));
        MainActivity main = messagesTab();
        RecyclerView list = main.findViewById(R.id.chat_friend_rv);
        waitUntil(() -> list.getChildCount() > 0);
        View row = list.getChildAt(0);
        assertEquals("Sunrise Trading", text(row.findViewById(R.id.textView2)));
        assertEquals("Hello buyer", text(row.findViewById(R.id.textView3)));
        // textView5 shows the unread count for the conversation, which is 1 after the single
        // seller message.
        assertEquals("1", text(row.findViewById(R.id.textView5)));

        row.performClick();
        // Robolectric only records the start request. The chat screen never runs unless it is
        // built from this intent.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("U1001", opened.getStringExtra("friendId"));
        assertEquals("Sunrise Trading", opened.getStringExtra("nick"));
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, opened).setup();
        waitUntil(() -> ((RecyclerView) chat.get().findViewById(R.id.chat_list_rv)).getChildCount() > 0);
        // Pausing the chat is what is expected to mark the conversation read on the server.
        chat.pause();
        waitUntil(() -> {
            try {
                return post("login/message/unread.html", "uuid", UserManager.getUuid()).getAsJsonObject("data").get("unread").getAsInt() == 0;
            } catch (Exception e) {
                // The waitUntil lambda cannot throw checked exceptions, so server errors become
                // assertion failures.
                throw new AssertionError(e);
            }
        });
        // Back on the tab, the list reloads and the badge goes.
        messages.pause().resume();
        waitUntil(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.textView5).getVisibility() != View.VISIBLE);
    }

    @Test
    public void loggedOutShowsTheLoginView() {
        MainActivity main = messagesTab();
        // Without a session, the tab shows a login view in place of the conversation list.
        waitUntil(() -> main.findViewById(R.id.login_btn) != null);
        assertTrue(main.findViewById(R.id.login_btn).isShown());
    }

    @Test
    public void searchEmptyTextThenAUserThenCancel() throws Exception {
        UserManager.saveUuid(session("buyer@example.com", "secret1"));
        MainActivity main = messagesTab();
        EditText search = main.findViewById(R.id.tornefen_chat_search_et);
        // An empty search field must produce the error toast and send no request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(main.getString(R.string.tornefen_chat_search_error), lastToast());

        search.setText("sunrise");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = main.findViewById(R.id.chat_friend_search_rv);
        waitUntil(() -> found.isShown() && found.getChildCount() > 0);
        // Results replace the conversation list while a search is active.
        assertFalse(main.findViewById(R.id.chat_friend_rv).isShown());
        assertEquals("Sunrise Trading", text(found.getChildAt(0).findViewById(R.id.textView2)));
        found.getChildAt(0).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("U1001", chat.getStringExtra("friendId"));

        // Lets pending main-thread work settle before the search is cancelled.
        idle(1000);
        main.findViewById(R.id.tornefen_chat_search_cancel_tv).performClick();
        assertTrue(main.findViewById(R.id.chat_friend_rv).isShown());
        assertFalse(found.isShown());
        assertNotNull(search.getText());
        // Cancelling clears the search text to empty, not null, and restores the normal list.
        assertEquals("", search.getText().toString());
    }
}

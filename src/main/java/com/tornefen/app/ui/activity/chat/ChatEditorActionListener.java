/*
 * Handles the keyboard action key for three screens, chosen by kind. Kind 0 sends the chat input,
 * 1 runs SearchActivity's search, and any other kind runs MessageFragment's search. target must be
 * the matching screen object, or the cast in that branch throws ClassCastException.
 */
package com.tornefen.app.ui.activity.chat;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.tornefen.app.ui.activity.search.SearchActivity;
import com.tornefen.app.ui.fragment.MessageFragment;

public final class ChatEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public ChatEditorActionListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                ChatActivity this$0 = (ChatActivity) obj;
                com.bumptech.glide.Intrinsics.j(this$0, "this$0");
                // Either the IME send action or any key event carrying the Enter key code triggers
                // a send. keyEvent is null for plain IME actions, hence the null check. Returning
                // true consumes the action.
                if (i == EditorInfo.IME_ACTION_SEND || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    this$0.sendMessage(String.valueOf(this$0.getBinding().chatSendEdt.getText()), "0", "");
                    return true;
                }
                return false;
            case 1:
                SearchActivity this$02 = (SearchActivity) obj;
                com.bumptech.glide.Intrinsics.j(this$02, "this$0");
                // Matches the search action or Enter; this branch returns false even after
                // searching, so the editor's default action handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    this$02.search(this$02.getBinding().tornefenSearchEt.getText().toString());
                    return false;
                }
                return false;
            default:
                MessageFragment this$03 = (MessageFragment) obj;
                com.bumptech.glide.Intrinsics.j(this$03, "this$0");
                if (i == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    this$03.performSearch();
                    return false;
                }
                return false;
        }
    }
}

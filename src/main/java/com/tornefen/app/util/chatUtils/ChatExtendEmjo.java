/*
 * A chat input panel for emoji that reuses the extend-menu layout, reveals its emoji-only strip
 * and wires the delete and send buttons on that strip. Both buttons use the same
 * ChatInputClickListener class holding this panel, and the codes 0 and 1 tell them apart. The
 * list, adapter and send callback are public fields for other code to fill; the constructor sets
 * up only the views.
 */
package com.tornefen.app.util.chatUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornefen.app.R;

import java.util.ArrayList;

import app.chat.listener.ChatInputClickListener;
import app.chat.listener.EmojiAdapter;
import callback.ActivityCallback;

public class ChatExtendEmjo extends FrameLayout {
    public Context context;
    public final ArrayList emjoList = new ArrayList<>();
    public RecyclerView extendMenuList;
    public EmojiAdapter emjoAdapter;
    public ActivityCallback sendEmjoCallBack;
    public ImageView deleteButton;
    public TextView sendButton;

    public void setSendEmjoCallBack(ActivityCallback sendEmjoCallBack) {
        this.sendEmjoCallBack = sendEmjoCallBack;
    }

    public ChatExtendEmjo(Context context) {
        this(context, null);
    }

    public ChatExtendEmjo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatExtendEmjo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated straight into this FrameLayout, so the findViewById calls below find the views
        // as its children.
        LayoutInflater.from(context).inflate(R.layout.tornefen_chat_extend_menu, this);
        extendMenuList = findViewById(R.id.rv_extend_menu);
        ((LinearLayout) findViewById(R.id.extra_emjo_layout)).setVisibility(VISIBLE);

        deleteButton = findViewById(R.id.emjo_delete_iv);
        sendButton = findViewById(R.id.emjo_send_tv);

        // Code 0 marks delete and code 1 marks send for the shared listener class.
        deleteButton.setOnClickListener(new ChatInputClickListener(this, 0));
        sendButton.setOnClickListener(new ChatInputClickListener(this, 1));
    }
}

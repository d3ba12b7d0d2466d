/*
 * A chat attachment menu view built from the shared extend-menu layout, with four entries
 * described by three parallel arrays. Index i of menuLabels, menuIcons and menuIds describes one
 * entry, so changing one array needs the same change at the same position in the other two. Labels
 * are read from string resources in the constructor because that needs a Context. Icons and ids
 * are fixed when the fields are initialised.
 */
package com.tornefen.app.util.chatUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornefen.app.R;

import app.chat.listener.ChatMenuHolder;
import app.chat.listener.MenuAdapter;

public class ChatExtendMenu extends FrameLayout {
    public final String[] menuLabels = new String[4];
    public final int[] menuIcons = {
            R.drawable.tornefen_chat_send_img, R.drawable.tornefen_chat_send_photo,
            R.drawable.tornefen_chat_send_video, R.drawable.tornefen_chat_send_file
    };
    public Context context;
    /**
     * Ids 1001 to 1004 line up, position by position, with the icon order above.
     */
    public final int[] menuIds = {
            1001, 1002, 1003, 1004,
    };
    public RecyclerView menuList;
    public MenuAdapter menuAdapter;
    public ChatMenuHolder onMenuItemClickListener;

    public void setOnMenuItemClickListener(ChatMenuHolder onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public ChatExtendMenu(Context context) {
        this(context, null);
    }

    public ChatExtendMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatExtendMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.tornefen_chat_extend_menu, this);
        menuList = findViewById(R.id.rv_extend_menu);

        // Filled after inflation, in the same order as the icons; the array size of 4 must equal
        // the icon and id counts.
        this.menuLabels[0] = this.context.getString(R.string.tornefen_chat_zhaopian);
        this.menuLabels[1] = this.context.getString(R.string.tornefen_chat_xiangji);
        this.menuLabels[2] = this.context.getString(R.string.tornefen_chat_duanshipin);
        this.menuLabels[3] = this.context.getString(R.string.tornefen_chat_fawenjian);
    }
}

/*
 * RecyclerView adapter for the chat menu grid: each row inflates the menu item layout and binds a
 * ChatMenuItem by setting its label text and icon resource; a null item leaves the recycled row
 * unchanged.
 */
package app.chat.listener;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;

public final class MenuAdapter extends BaseQuickAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup v, int viewType) {
        return new QuickViewHolder(R.layout.tornefen_chat_menu_item, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object rawItem) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        ChatMenuItem item = (ChatMenuItem) rawItem;

        if (item != null) {
            // Text and image are both set on every bind, so a recycled row never keeps the
            // previous item's label or icon.
            holder.setText(R.id.text, item.text);
            ((ImageView) holder.getView(R.id.image)).setImageResource(item.imageResId);
        }
    }

}

/*
 * RecyclerView adapter for the emoji grid: each row inflates the emoji item layout and binds an
 * EmojiItem by showing its image resource; the item's text is not used, and a null item leaves the
 * recycled row as it was.
 */
package app.chat.listener;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;

public final class EmojiAdapter extends BaseQuickAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup v, int viewType) {
        return new QuickViewHolder(R.layout.tornefen_chat_emjo_item, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, Object rawItem) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        EmojiItem item = (EmojiItem) rawItem;
        if (item != null) {
            ((ImageView) holder.getView(R.id.emjo_image)).setImageResource(item.imageResId);
        }
    }

}

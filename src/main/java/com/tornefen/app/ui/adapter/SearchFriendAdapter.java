/*
 * Shows friend search results in a list: each row is an inflated ItemChatFriendSearchBinding kept
 * in its VH, and binding sets a fixed icon and the friend's name.
 */
package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.tornefen.app.R;
import com.tornefen.app.data.response.FriendSearchInfo;
import com.tornefen.app.databinding.ItemChatFriendSearchBinding;

public final class SearchFriendAdapter extends BaseQuickAdapter<FriendSearchInfo, SearchFriendAdapter.VH> {

    public SearchFriendAdapter() {
        super();
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is not read, so every row uses the same layout.
        return new VH(parent);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, FriendSearchInfo friendInfo) {
        // A null item returns early and leaves whatever the recycled row showed before.
        if (friendInfo == null) {
            return;
        }
        ItemChatFriendSearchBinding itemViewBinding = holder.binding;
        itemViewBinding.imageView.setImageResource(R.drawable.tornefen_icon_user_logo);
        String name = friendInfo.getUserName();
        // Only a null name falls back to the user id; an empty name is shown as it is.
        if (name == null) {
            name = friendInfo.getUserId();
        }
        itemViewBinding.textView.setText(name);
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemChatFriendSearchBinding binding;

        public VH(ViewGroup parent) {
            this(inflateBinding(parent));
        }

        private static ItemChatFriendSearchBinding inflateBinding(ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent still
            // supplies the layout params.
            return ItemChatFriendSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        private VH(ItemChatFriendSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

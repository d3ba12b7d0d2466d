/*
 * Lists search history entries, writing each keyword into search_history_tv of the
 * item_product_history_layout row.
 */
package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;
import com.tornefen.app.data.response.SearchHistoryData;

public final class HistoryAdapter extends BaseQuickAdapter<SearchHistoryData, QuickViewHolder> {
    @Override
    public final void onBindViewHolder(QuickViewHolder holder, int position, SearchHistoryData searchHistoryData) {
        // A null entry is skipped, so the row keeps whatever text it last showed.
        if (searchHistoryData != null){
            holder.setText(R.id.search_history_tv, searchHistoryData.getKeyword());
        }
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        // Every view type gets the same layout; viewType is not read.
        return new QuickViewHolder(R.layout.item_product_history_layout,viewGroup);
    }

    public HistoryAdapter() {
        super();
    }
}

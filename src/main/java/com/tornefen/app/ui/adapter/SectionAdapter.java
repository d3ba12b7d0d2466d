package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.tornefen.app.R;
import com.tornefen.app.data.response.StationData;

public final class SectionAdapter extends BaseQuickAdapter<StationData, QuickViewHolder> {

    public SectionAdapter() {
        super(0);
    }

    @Override
    public QuickViewHolder p(ViewGroup parent, int viewType, Context context) {
        return new QuickViewHolder(R.layout.item_section_select, parent);
    }

    @Override
    public void n(QuickViewHolder holder, int position, StationData stationData) {
        if(stationData == null) {
            return;
        }
        holder.c(R.id.tornefen_station_name_tv, stationData.getRealTranslateByCode(g()));
    }

}

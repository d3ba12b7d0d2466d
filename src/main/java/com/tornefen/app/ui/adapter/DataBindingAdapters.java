/*
 * Adapter that inflates the ItemTestBinding layout for every ProductData row and binds no data to
 * it. The binding is used only for its root view and is not kept, so the holder exposes no child
 * views.
 */
package com.tornefen.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.tornefen.app.data.response.ProductData;
import com.tornefen.app.databinding.ItemTestBinding;

public final class DataBindingAdapters extends BaseQuickAdapter<ProductData, DataBindingAdapters.VH> {

    @Override
    protected final void onBindViewHolder(VH holder, int position, ProductData item) {
        // Nothing is bound to the test layout.
    }

    @Override
    protected final VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH(parent);
    }

    public DataBindingAdapters() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {
        /**
         * Inflates with attachToRoot set to false, because RecyclerView attaches the row itself;
         * the parent only supplies layout params.
         */
        public VH(ViewGroup parent) {
            super(ItemTestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
        }
    }
}

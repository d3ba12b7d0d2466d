package adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * @ClassName AdapterClickListener
 * @Description 列表点击监听器
 */
public final class AdapterClickListener implements View.OnClickListener {

    /**
     * Mode 0 passes clicks to adapter.q. Any other mode dispatches to a child listener chosen by
     * the clicked view's id.
     */
    public final int mode;
    public final RecyclerView.ViewHolder viewHolder;
    public final BaseQuickAdapter adapter;

    @Override
    public void onClick(final View v) {
        switch(mode){
            case 0:{
                int i = BaseQuickAdapter.i;
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                final BaseQuickAdapter adapter = this.adapter;
                final int flatPosition = viewHolder.getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, when the holder is removed or awaiting layout.
                // The click is dropped.
                if(flatPosition != -1){
                    adapter.q(v, flatPosition);
                }
            }break;
            default: {
                int i = BaseQuickAdapter.i;
                RecyclerView.ViewHolder viewHolder = this.viewHolder;
                BaseQuickAdapter adapter = this.adapter;
                int flatPosition = viewHolder.getBindingAdapterPosition();
                if(flatPosition != -1){
                    // c maps view ids to ItemChildClickListener instances.
                    SparseArray sparseArray = adapter.c;
                    if(sparseArray != null){
                        ItemChildClickListener listener = (ItemChildClickListener)sparseArray.get(v.getId());
                        // Nothing happens when c is null or has no listener for this view id.
                        if(listener != null){
                            listener.onItemChildClick(adapter, v, flatPosition);
                        }
                    }
                }
            }
        }
    }
    public AdapterClickListener( RecyclerView.ViewHolder viewHolder,BaseQuickAdapter adapter,int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }
}

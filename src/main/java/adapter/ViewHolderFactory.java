package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @ClassName ViewHolderFactory
 * @Description ViewHolder创建和装载接口
 */
public interface ViewHolderFactory {

    /**
     * Creates a holder for parent. bindViewHolder later fills it with data for a position.
     */
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context);
    void bindViewHolder(RecyclerView.ViewHolder viewHolder,int position,Object data);
}

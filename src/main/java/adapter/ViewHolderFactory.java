package adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

/**
 * @ClassName ViewHolderFactory
 * @Description ViewHolder创建和装载接口
 */
public interface ViewHolderFactory extends BaseMultiItemAdapter.OnMultiItemAdapterListener {

    /**
     * Creates a holder for parent. onBind later fills it with data for a position.
     */
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context);
    @Override
    void onBind(RecyclerView.ViewHolder viewHolder,int position,Object data);

    @Override
    default RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        return createViewHolder(parent, context);
    }
}

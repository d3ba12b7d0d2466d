/*
 * Adapts the library's attach-state listener to shorter names: both window callbacks are defaulted
 * to forward the holder to onViewAttached or onViewDetached, leaving those two for implementers.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * @ClassName LoadStateListener
 * @Description ViewHolder附加与分离监听器
 */
public interface LoadStateListener extends BaseQuickAdapter.OnViewAttachStateChangeListener {
    void onViewAttached(RecyclerView.ViewHolder holder);
    void onViewDetached(RecyclerView.ViewHolder holder);

    @Override
    default void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        onViewAttached(holder);
    }

    @Override
    default void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        onViewDetached(holder);
    }
}

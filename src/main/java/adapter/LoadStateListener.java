package adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @ClassName LoadStateListener
 * @Description ViewHolder附加与分离监听器
 */
public interface LoadStateListener {
    /**
     * Notified as item holders are attached or detached.
     */
    void onViewAttached(RecyclerView.ViewHolder holder);
    void onViewDetached(RecyclerView.ViewHolder holder);
}

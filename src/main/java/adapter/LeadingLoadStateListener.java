/*
 * Forwards attach events of the content adapter's first item to the manager's leading load-state
 * adapter; detachment is ignored.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;

public final class LeadingLoadStateListener implements BaseQuickAdapter.OnViewAttachStateChangeListener {

    public final ConcatLoadStateManager listener;

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Binding position counts within the content adapter, so 0 is its first item despite the
        // load-state row above; an unbound holder reports -1 and is skipped.
        int i = holder.getBindingAdapterPosition();
        // 仅当首项附加时通知前置加载状态Adapter
        if(i >= 0 && i <= 0){
            // The leading adapter loads when asked and allowed, whatever holder it is given.
            listener.loadStateAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    public LeadingLoadStateListener(ConcatLoadStateManager manager) {
        listener = manager;
    }
}

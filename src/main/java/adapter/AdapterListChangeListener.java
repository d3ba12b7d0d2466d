/*
 * Keeps a differ-backed adapter's empty-view row in step with list swaps. After each change of the
 * current list, it asks the adapter whether the previous and the new list would each show the
 * empty view, and notifies position 0 to match.
 */
package adapter;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.chad.library.adapter4.BaseDifferAdapter;

import java.util.List;

/**
 * @ClassName AdapterListChangeListener
 * @Description Adapter数据更改监听器
 */
public final class AdapterListChangeListener implements AsyncListDiffer.ListListener {

    public final BaseDifferAdapter adapter;

    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        BaseDifferAdapter differAdapter = adapter;
        boolean previousState = differAdapter.displayEmptyView(previousList);
        boolean currentState = differAdapter.displayEmptyView(currentList);
        // Position 0 is removed, inserted or refreshed depending on how displayEmptyView changes between the
        // previous and the current list.
        if (previousState && !currentState) {
            differAdapter.notifyItemRemoved(0);
            differAdapter.getRecyclerView().scrollToPosition(0);
        } else if (currentState && !previousState) {
            differAdapter.notifyItemInserted(0);
        } else if (previousState && currentState) {
            // Both lists show the empty view, so the row stays and is rebound with payload 0 for a
            // partial update; when neither shows it, nothing is notified here.
            differAdapter.notifyItemChanged(0, Integer.valueOf(0));
        }
    }

    public AdapterListChangeListener(BaseDifferAdapter differAdapter) {
        adapter = differAdapter;
    }
}

/*
 * Builds a ConcatAdapter that puts an optional leading load-state adapter above the content
 * adapter. When that adapter exists, it also hooks a LeadingLoadStateListener onto the content
 * adapter's attach events.
 */
package adapter;

import androidx.recyclerview.widget.ConcatAdapter;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter;

import java.util.ArrayList;

public final class ConcatLoadStateManager {

    public final ConcatAdapter concatAdapter;
    public final ArrayList items;
    public final LeadingLoadStateAdapter loadStateAdapter;
    public LeadingLoadStateListener listener;
    public ConcatLoadStateManager(BaseQuickAdapter adapter,LeadingLoadStateAdapter leadingAdapter,ConcatAdapter.Config config) {
        loadStateAdapter = leadingAdapter;
        ArrayList list = new ArrayList(0);
        items = list;
        new ArrayList(0);
        ConcatAdapter concatAdapter = new ConcatAdapter(config);
        this.concatAdapter = concatAdapter;
        // Adding the load-state adapter before the content adapter is what places its row at the
        // top; with a null one, listener stays null and only the content is shown.
        if(loadStateAdapter != null){
            concatAdapter.addAdapter(loadStateAdapter);
            LeadingLoadStateListener loadStateListener = new LeadingLoadStateListener(this);
            adapter.addOnViewAttachStateChangeListener(loadStateListener);
            listener = loadStateListener;
        }
        concatAdapter.addAdapter(adapter);
    }
}

/*
 * Bundles a content adapter with ConcatAdapter.Config.DEFAULT and an optional leading load-state
 * adapter, which is null until assigned; the three values match ConcatLoadStateManager's
 * constructor arguments.
 */
package adapter;

import androidx.recyclerview.widget.ConcatAdapter;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter;

public final class ConcatConfigHolder {
    public final ConcatAdapter.Config config;
    public final BaseQuickAdapter adapter;
    public LeadingLoadStateAdapter loadStateAdapter;
    public ConcatConfigHolder(BaseQuickAdapter contentAdapter) {
        adapter = contentAdapter;
        ConcatAdapter.Config defaultConfig = ConcatAdapter.Config.DEFAULT;
        config = defaultConfig;
    }
}

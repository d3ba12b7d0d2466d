/*
 * Lets implementers handle the library's child-click callback under the name onItemChildClick; the
 * inherited onItemClick is defaulted to forward its three arguments unchanged.
 */
package adapter;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * @ClassName ItemChildClickListener
 * @Description 子项点击监听器
 */
public interface ItemChildClickListener extends BaseQuickAdapter.OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    default void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onItemChildClick(adapter, view, position);
    }
}

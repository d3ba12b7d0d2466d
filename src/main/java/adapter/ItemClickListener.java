/*
 * Renames the library's item-click callback: the inherited onClick is defaulted to forward to
 * onItemClick, so implementers write only that method.
 */
package adapter;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * @ClassName ItemClickListener
 * @Description 对象点击监听器
 */
public interface ItemClickListener extends BaseQuickAdapter.OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    default void onClick(BaseQuickAdapter adapter, View view, int position) {
        onItemClick(adapter, view, position);
    }
}

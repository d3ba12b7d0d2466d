/*
 * Handles a tap on an image thumbnail. It shows the tapped image alone in the banner, queues a
 * scroll of the thumbnail list, and moves the selection mark onto the tapped image. Selection
 * lives in each ImageProductData's check flag and is redrawn with the "cardView" payload. The
 * header adapter's item loses its check.
 */
package app.ui.image

import adapter.ItemClickListener
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.tornefen.app.data.response.ImageProductData
import com.tornefen.app.ui.adapter.ProductHeaderAdapter
import com.tornefen.app.ui.adapter.PropertyHeaderAdapter
import com.zhpan.bannerview.BannerViewPager
import app.util.ScrollToPositionTask

class ImageItemClickHandler(
    private val pager: BannerViewPager<ImageProductData>,
    private val owner: ProductHeaderAdapter,
    private val imageRv: RecyclerView,
    private val headViewAdapter: PropertyHeaderAdapter
) : ItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val clickItem = adapter.getItem(position) as ImageProductData? ?: return
        val items = ArrayList<ImageProductData>()
        items.add(clickItem)
        // Posting defers the banner refresh to the pager's message queue, after this click
        // callback returns.
        pager.post {
            pager.refreshData(items)
        }
        imageRv.postDelayed(ScrollToPositionTask(
            imageRv,
            position,
            imageRv.tag as Int
        ), 10)

        adapter.items.forEachIndexed { index, item ->
            val data = item as ImageProductData
            // Items are matched by image, so every entry sharing the tapped image is checked and
            // all others are cleared.
            data.check = data.image == clickItem.image
            adapter.notifyItemChanged(index, "cardView")
        }

        headViewAdapter.item?.let {
            it.check = false
            headViewAdapter.notifyItemChanged(0, "cardView")
        }
    }
}

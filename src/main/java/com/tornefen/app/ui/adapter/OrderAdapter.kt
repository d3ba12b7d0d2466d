/*
 * Binds order list rows, each showing the order id, a status label, the formatted total and a
 * nested RecyclerView of product lines. A new OrderProductAdapter is built for the nested list on
 * every bind. Taps on a nested product are forwarded to this adapter's own item click, so one
 * listener serves the whole row. The product list is capped at five, with an expand layout shown
 * when there are more. The action buttons appear only for certain status and payStatus pairs.
 */
package com.tornefen.app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tornefen.app.R
import com.tornefen.app.data.response.OrderListItemData
import com.tornefen.app.data.response.OrderInfoKt.getStatusName
import price.PriceFormatter
import java.util.Locale
import recycler.vertical
import recycler.divider

/**
 * Without a diff callback, a submitted list replaces the rows wholesale.
 */
class OrderAdapter : BaseQuickAdapter<OrderListItemData, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_order_list_layout, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: OrderListItemData?
    ) {
        if (item == null) {
            return
        }
        // Locale.US keeps the "label:id" format the same whatever the device locale is.
        holder.setText(
            R.id.order_list_item_id_tv, String.format(
                Locale.US,
                "%s:%s",
                me.fchl.mvvmhelper.ext.b.d(context, R.string.tornefen_order_detail_order_no),
                item.id
            )
        )
        // The status label depends on both status and payStatus, so two orders with the same
        // status can show different text.
        holder.setText(
            R.id.order_list_item_status_tv,
            String.format(
                Locale.US,
                "%s", getStatusName(
                    context,
                    item.status,
                    item.payStatus
                )
            )
        )
        holder.setText(
            R.id.order_total_fee_tv, String.format(
                Locale.US,
                "%s", PriceFormatter.format(item.actualAmount)
            )
        )
        val orderProRv = holder.getView<RecyclerView>(R.id.order_list_item_pro_rv)
        // A new adapter replaces the nested adapter left from the row's previous bind, together
        // with its click listener.
        val adapter = OrderProductAdapter("order_list")
        orderProRv.vertical()
        // A recycled row already has its divider; adding another would stack the gaps.
        if (orderProRv.itemDecorationCount == 0) orderProRv.divider {
            orientation = me.fchl.mvvmhelper.util.decoration.DividerOrientation.VERTICAL
            startVisible = true
            endVisible = true
            setDivider(1, true)
            setColor(me.fchl.mvvmhelper.ext.b.a(R.color.colorF9F9F9))
        }
        // bindingAdapterPosition is read when the click happens rather than captured at bind time,
        // so it follows the row if its position changes.
        orderProRv.adapter = adapter
        // A click on a product counts as a click on the whole order row.
        adapter.setOnItemClickListener { _, _, _ ->
            onItemClick(holder.itemView, holder.bindingAdapterPosition)
        }
        // With seven details, subList(0, 5) shows the first five and the expand layout is visible.
        // With five or fewer, all are shown and the layout is hidden.
        if (item.orderDetails.size > 5) {
            holder.setVisible(R.id.order_pro_expend_ll, true)
            adapter.submitList(
                item.orderDetails.subList(
                    0,
                    5
                )
            )
        } else {
            adapter.submitList(item.orderDetails)
            holder.setGone(R.id.order_pro_expend_ll, true)
        }
        // Buttons show for status 0, or for status 1 with any payStatus but 2. Status 1 with
        // payStatus 2, and every other status, hides them.
        if (item.status == 0 || (item.status == 1 && item.payStatus != 2))
            holder.setVisible(
                R.id.order_btn_layout,
                true
            )
        else
            holder.setGone(R.id.order_btn_layout, true)
    }
}

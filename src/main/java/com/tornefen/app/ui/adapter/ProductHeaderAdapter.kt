/*
 * Binds the single header row of a product detail screen. It builds an image banner from the main
 * product picture and a horizontal strip where a main-picture cell sits before the property
 * images. It then fills the price block according to priceType, a property button, a title that
 * can expand, and the delivery, code, stock and sales-method lines. The strip's selection is kept
 * in two places: the check flag on each ImageProductData, and the RecyclerView tag, where 0 means
 * the main picture and n+1 means property item n. Previews, selections and the property dialog are
 * passed to ProductActivityHolder.
 */
package com.tornefen.app.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tornefen.app.R
import com.tornefen.app.data.response.ImageProductData
import com.tornefen.app.data.response.ProductDetailData
import com.tornefen.app.ui.activity.product.ProductActivityHolder
import com.zhpan.bannerview.BannerViewPager
import me.fchl.mvvmhelper.ext.a
import me.fchl.mvvmhelper.ext.d
import me.fchl.mvvmhelper.util.decoration.DividerOrientation
import recycler.divider
import viewext.dp
import views.hide
import viewext.screenWidth
import views.show
import java.util.Locale

/**
 * productActivity receives every user action from this header: image preview, property image
 * selection and opening the property dialog.
 */
class ProductHeaderAdapter(val productActivity: ProductActivityHolder) : BaseSingleItemAdapter<ProductDetailData, QuickViewHolder>() {

    companion object {

        const val ITEM_TYPE = 0
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.activity_product_top_view, parent)
    }

    /**
     * Each bind builds a new banner adapter, new listeners and new property adapters from scratch,
     * so no selection state carries over from an earlier bind.
     */
    override fun onBindViewHolder(holder: QuickViewHolder, item: ProductDetailData?) {
        val productBanner = holder.getView<BannerViewPager<ImageProductData>>(R.id.product_image_banner)
        productBanner.setAdapter(ProductAdapter())
        productBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        // The preview gets the banner's whole data list plus the tapped index, so it can page
        // through the same images.
        productBanner.setOnPageClickListener { _, position ->
            productActivity.previewImages(productBanner.data, position)
        }

        // The banner holds at most one image, so autoplay and looping are off and the indicator is
        // hidden while keeping its space.
        productBanner.setAutoPlay(false)
            .setCanLoop(false)
            .setIndicatorSlideMode(0)
            .setIndicatorVisibility(View.INVISIBLE)

        // Only the product picture goes into the banner. When it is missing, an empty list is
        // created.
        val bannerImages = ArrayList<ImageProductData>()
        item?.productOverseasDetailBo?.product?.picture?.let {
            bannerImages.add(ImageProductData("", "", it))
        }
        productBanner.create(bannerImages)

        val propertyRecyclerView = holder.getView<RecyclerView>(R.id.tornefen_product_scroll_property_rv)

        val propertyHeaderAdapter = PropertyHeaderAdapter()
        val propertyItemAdapter = PropertyImageAdapter().apply {
            // Tags are offset by one so that 0 stays reserved for the main-picture cell. For
            // example, tapping property position 2 sets tag 3 and calls selectPropertyImage(2).
            setOnItemClickListener { _, _, position ->
                propertyRecyclerView.tag = position + 1
                // Only the tapped item is checked; the item checked before and the header are
                // redrawn without their mark.
                items.forEachIndexed { index, image -> image.check = index == position }
                // Passing the "cardView" payload lets the item adapter refresh only the checked
                // look through a partial bind.
                notifyItemRangeChanged(0, itemCount, "cardView")
                propertyHeaderAdapter.item?.check = false
                propertyHeaderAdapter.notifyItemChanged(0)
                // The banner jumps back to its first page without animation after any selection in
                // the strip.
                productBanner.setCurrentItem(0, false)
                productActivity.selectPropertyImage(position)
            }
        }
        // The helper wraps the item adapter so the main-picture cell can be placed in front of it
        // in one RecyclerView adapter.
        val propertyLoadHelper = QuickAdapterHelper.Builder(propertyItemAdapter).build()

        propertyRecyclerView.run {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            // This puts transparent 5dp gaps only between neighbouring cells, with none before the
            // first cell or after the last.
            divider {
                setColor(a(R.color.transparent))
                setDivider(5.dp, false)
                startVisible = false
                endVisible = false
                orientation = DividerOrientation.VERTICAL
            }
            adapter = propertyLoadHelper.adapter
        }

        // The main-picture cell is added only when a product picture exists, and it starts
        // checked, which matches the tag of 0 set further down.
        item?.productOverseasDetailBo?.product?.picture?.let { picture ->
            propertyHeaderAdapter.setItem(
                ImageProductData(image = picture, check = true),
                null
            )
            propertyLoadHelper.addBeforeAdapter(0, propertyHeaderAdapter)
        }
        // Tapping the main-picture cell reverses a property selection. It sets tag 0, checks the
        // cell, unchecks every property image and calls selectPropertyImage(-1).
        propertyHeaderAdapter.setOnItemClickListener { _, _, _ ->
            propertyRecyclerView.tag = 0
            propertyHeaderAdapter.item?.check = true
            propertyItemAdapter.items.forEach { it.check = false }
            propertyHeaderAdapter.notifyItemChanged(0)
            propertyItemAdapter.notifyDataSetChanged()
            productBanner.setCurrentItem(0, false)
            productActivity.selectPropertyImage(-1)
        }
        item?.productOverseasDetailBo?.productPic?.let {
            propertyItemAdapter.submitList(it.getPropertyImageList())
        }

        // The starting selection is the main-picture cell, whether or not that cell was added.
        propertyRecyclerView.tag = 0

        // realMetric is the unit passed to every getRealCount call below, and it may be null.
        val realMetric: String? = item?.productOverseasDetailBo?.productOverseas?.realMetric
        if (item != null) {
            val product = item.productOverseasDetailBo?.product
            if (product != null) {
                // priceType 5 shows the single range block with the product's price and count, and
                // hides the tier block.
                if (product.priceType == 5) {
                    holder.setGone(R.id.tornefen_product_qujian_ll, false)
                    holder.setGone(R.id.tornefen_product_price_jieti, true)
                    item.productOverseasDetailBo?.product?.apply {
                        holder.setText(R.id.tornefen_product_qujian_price_tv, realPrice)
                        holder.setText(R.id.tornefen_product_qujian_count_tv, getRealCount(context, realMetric))
                    }
                } else if (product.priceType == 1) {
                    holder.setGone(R.id.tornefen_product_qujian_ll, true)
                    holder.setGone(R.id.tornefen_product_price_jieti, false)
                    // When productPriceList is null, no tier column is touched. The list size
                    // decides how many of the three columns are shown. For example, a size of 2
                    // shows columns 0 and 1 and hides column 2.
                    item.productOverseasDetailBo?.productPriceList?.run {
                        when (this.size) {
                            1 -> {
                                holder.setGone(R.id.tornefen_product_price_0, false)
                                holder.setGone(R.id.tornefen_product_price_1, true)
                                holder.setGone(R.id.tornefen_product_price_2, true)
                                holder.setText(R.id.tornefen_product_price_0_top, this[0].realPrice)
                                // With a single tier, the count under the price comes from the
                                // product, not from the tier entry.
                                holder.setText(R.id.tornefen_product_price_0_bottom, item.productOverseasDetailBo?.product?.getRealCount(context, realMetric))
                            }
                            2 -> {
                                holder.setGone(R.id.tornefen_product_price_0, false)
                                holder.setGone(R.id.tornefen_product_price_1, false)
                                holder.setGone(R.id.tornefen_product_price_2, true)
                                holder.setText(R.id.tornefen_product_price_0_top, this[0].realPrice)
                                holder.setText(R.id.tornefen_product_price_0_bottom, this[0].getRealCount(context, realMetric))
                                holder.setText(R.id.tornefen_product_price_1_top, this[1].realPrice)
                                holder.setText(R.id.tornefen_product_price_1_bottom, this[1].getRealCount(context, realMetric))
                            }
                            3 -> {
                                holder.setGone(R.id.tornefen_product_price_0, false)
                                holder.setGone(R.id.tornefen_product_price_1, false)
                                holder.setGone(R.id.tornefen_product_price_2, false)
                                holder.setText(R.id.tornefen_product_price_0_top, this[0].realPrice)
                                holder.setText(R.id.tornefen_product_price_0_bottom, this[0].getRealCount(context, realMetric))
                                holder.setText(R.id.tornefen_product_price_1_top, this[1].realPrice)
                                holder.setText(R.id.tornefen_product_price_1_bottom, this[1].getRealCount(context, realMetric))
                                holder.setText(R.id.tornefen_product_price_2_top, this[2].realPrice)
                                holder.setText(R.id.tornefen_product_price_2_bottom, this[2].getRealCount(context, realMetric))
                            }
                            else -> {
                                // A size of 0 or more than 3 shows only column 0, with the
                                // product's own price and an empty count.
                                holder.setGone(R.id.tornefen_product_price_0, false)
                                holder.setGone(R.id.tornefen_product_price_1, true)
                                holder.setGone(R.id.tornefen_product_price_2, true)
                                holder.setText(R.id.tornefen_product_price_0_top, product.realPrice)
                                holder.setText(R.id.tornefen_product_price_0_bottom, "")
                            }
                        }
                    }
                } else {
                    // priceType 0 uses the range block, showing discussPricerange's price or the
                    // no-price text, and hides the count line.
                    if (product.priceType == 0) {
                        holder.setGone(R.id.tornefen_product_qujian_ll, false)
                        holder.setGone(R.id.tornefen_product_price_jieti, true)
                        if (item.productOverseasDetailBo?.discussPricerange == null) {
                            holder.setText(R.id.tornefen_product_qujian_price_tv, context.resources.getString(R.string.tornefen_no_price))
                        } else {
                            holder.setText(R.id.tornefen_product_qujian_price_tv, item.productOverseasDetailBo?.discussPricerange?.getRealPrice(context))
                        }
                        holder.setGone(R.id.tornefen_product_qujian_count_tv, true)
                    } else {
                        // Every other priceType only hides the price_hs view and leaves the range
                        // and tier blocks as the layout defines them.
                        holder.setGone(R.id.tornefen_product_price_hs, true)
                    }
                }
            }
        }

        val propertyMoreTv = holder.getView<TextView>(R.id.tornefen_product_property_more_tv)
        propertyMoreTv.setOnClickListener {
            productActivity.showPropertyDialog()
        }
        // When checkProduct is not true, the property button is made INVISIBLE rather than gone,
        // so its space in the layout is kept.
        if (item?.checkProduct == true) {
            propertyMoreTv.show()
        } else {
            propertyMoreTv.visibility = View.INVISIBLE
        }

        val titleTextView = holder.getView<TextView>(R.id.tornefen_product_title_tv)
        titleTextView.tag = 2
        item?.productOverseasDetailBo?.productOverseas?.let {
            titleTextView.text = it.realTitle
        }
        // When productOverseas is null, the title measured here is whatever text the view already
        // holds.
        val titleText = titleTextView.text.toString()
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = a(R.color.textColor333)
            style = Paint.Style.FILL
            textSize = 12f.dp.toFloat()
        }
        // The StaticLayout is used only to count lines. It uses a 12dp anti-aliased paint and a
        // width of the screen minus 40dp, and is never drawn.
        val titleLayout = StaticLayout.Builder.obtain(titleText, 0, titleText.length, textPaint, screenWidth(context) - 40f.dp)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(0f, 1f)
            .setIncludePad(true)
            .build()
        val titleExtraIv = holder.getView<ImageView>(R.id.tornefen_product_title_extra_iv)
        // The selected state of the arrow stands for "expanded". A tap on a selected arrow shrinks
        // the title to two ellipsized lines, and a tap on an unselected arrow removes the line
        // limit.
        titleExtraIv.setOnClickListener {
            if (titleExtraIv.isSelected) {
                titleTextView.maxLines = 2
                titleExtraIv.setImageResource(R.drawable.ic_product_bottom)
                titleTextView.ellipsize = TextUtils.TruncateAt.END
                titleExtraIv.isSelected = false
            } else {
                titleTextView.maxLines = Int.MAX_VALUE
                titleExtraIv.setImageResource(R.drawable.ic_product_top)
                titleTextView.ellipsize = null
                titleExtraIv.isSelected = true
            }
        }
        // The expand arrow appears only when the measured title needs more than two lines. For
        // example, three lines show it and two lines hide it.
        if (titleLayout.lineCount > 2) titleExtraIv.show()
        else titleExtraIv.hide()

        item?.template?.deliveryTime?.let {
            holder.setText(R.id.tornefen_product_time_tv, it)
        }
        item?.productOverseasDetailBo?.product?.goodsCode?.let {
            holder.setText(R.id.tornefen_product_number_tv, it)
        }
        item?.productOverseasDetailBo?.product?.let {
            // saleNumber is shown as its plain string form in the stock field.
            holder.setText(R.id.tornefen_product_storage_tv, it.saleNumber.toString())
        }
        // The sales-method line is hidden first and shown again only when salesMethod is non-null.
        // It is then formatted with Locale.US as the label, a space, then the value.
        holder.setGone(R.id.tornefen_product_sale_mathod_tv, true)
        val salesMethod = item?.salesMethod
        if (salesMethod != null) {
            holder.setGone(R.id.tornefen_product_sale_mathod_tv, false)
            holder.setText(R.id.tornefen_product_sale_mathod_tv,
                String.format(Locale.US, "%s %s", context.d(R.string.tornefen_product_sale_method), salesMethod))
        }

    }
}

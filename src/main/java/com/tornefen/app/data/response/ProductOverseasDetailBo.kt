/*
 * Holds the response data for one overseas product and offers two lookups over its property lists.
 * Each lookup scans its list once and copies every entry whose id field equals the given id into a
 * new list, and returns an empty list when the source list is null.
 */
package com.tornefen.app.data.response

data class ProductOverseasDetailBo(
        var productOverseas: ProductOverseas?,
        var product: ProductInnerData?,
        var productOverseasDetail: ProductWebData?,
        var productPic: ProductPicData?,
        var productPriceList: ArrayList<ProductPriceData>?,
        var productPropertyDimensionOneList: ArrayList<PropertyDimensionOneData>?,
        var productPropertyDimensionTwoList: ArrayList<PropertyDimensionTwoData>?,
        var productPropertySkuList: ArrayList<PropertySkuData>?,
        var discussPricerange: DiscussPricerangeData?) {
    /**
     * Only sellerDimensionTwoId is compared, against each SKU's specificationNameOneId. A null id
     * matches only SKUs whose field is also null.
     */
    fun getSkuById(sellerDimensionTwoId: Long?, sellerDimensionOneId: Long?): List<PropertySkuData> {
        productPropertySkuList?.let {
            val list = arrayListOf<PropertySkuData>()
            it.forEach {
                if (it.specificationNameOneId == sellerDimensionTwoId) {
                    list.add(it)
                }
            }
            return list
        } ?: return arrayListOf()
    }

    /**
     * For example, dimensionOneId 7 keeps just the dimension-two entries whose dimensionOneId is
     * 7, in their original order.
     */
    fun getSpecificationListById(dimensionOneId: Long): List<PropertyDimensionTwoData> {
        productPropertyDimensionTwoList?.let {
            val list = arrayListOf<PropertyDimensionTwoData>()
            it.forEach {
                if (it.dimensionOneId == dimensionOneId) {
                    list.add(it)
                }
            }
            return list
        } ?: return arrayListOf()
    }
}

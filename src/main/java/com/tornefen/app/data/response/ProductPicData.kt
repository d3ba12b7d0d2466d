/*
 * Holds up to nine optional picture strings for a product and turns the set ones into an ordered
 * list of image items.
 */
package com.tornefen.app.data.response

data class ProductPicData(
        var picture1: String?,
        var picture2: String?,
        var picture3: String?,
        var picture4: String?,
        var picture5: String?,
        var picture6: String?,
        var picture7: String?,
        var picture8: String?,
        var picture9: String?,
) {
    /**
     * Checks the slots in order from picture1 to picture9 and skips null slots, so list positions
     * do not match slot numbers. For example, if only picture2 and picture5 are set, the result
     * holds those two items in that order. Each item carries the string as its third argument,
     * with the first two arguments null.
     */
    fun getPropertyImageList(): List<ImageProductData> {
        val list = mutableListOf<ImageProductData>()
        picture1?.apply {
            list.add(ImageProductData(null, null, this))
        }
        picture2?.apply {
            list.add(ImageProductData(null, null, this))
        }
        picture3?.apply {
            list.add(ImageProductData(null, null, this))
        }
        picture4?.apply {
            list.add(ImageProductData(null, null, this))
        }
        picture5?.apply {
            list.add(ImageProductData(null, null, this))
        }
        picture6?.apply {
            list.add(ImageProductData(null, null, this))
        }
        picture7?.apply {
            list.add(ImageProductData(null, null, this))
        }
        picture8?.apply {
            list.add(ImageProductData(null, null, this))
        }
        picture9?.apply {
            list.add(ImageProductData(null, null, this))
        }
        return list
    }
}

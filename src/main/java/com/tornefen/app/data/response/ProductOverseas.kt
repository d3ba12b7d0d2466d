/*
 * Holds one product's overseas titles, metrics and detail.
 */
package com.tornefen.app.data.response

data class ProductOverseas(
    var productId: Int = 0,
    var cnTitle: String = "",
    var titleOne: String?,
    var titleTwo: String?,
    var metricOne: String?,
    var metricTwo: String?,
    var detail: String?
) {

    /**
     * Falls back to cnTitle when titleOne is null.
     */
    val realTitle: String get() = titleOne ?: cnTitle

    val realMetric: String? get() = metricOne
}

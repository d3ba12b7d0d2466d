package com.airbnb.lottie

/** A named marker; [kind] tells which group it belongs to. */
class x_2(val kind: Int, val symbol: String) {
    override fun toString() = "<$symbol>"
}

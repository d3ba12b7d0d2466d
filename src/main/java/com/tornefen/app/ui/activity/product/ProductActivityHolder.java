package com.tornefen.app.ui.activity.product;

/**
 * 持有 ProductActivity 的引用。
 */
public final class ProductActivityHolder {

    /**
     * Set once in the constructor and never changed.
     */
    public final ProductActivity activity;

    public ProductActivityHolder(ProductActivity activity) {
        this.activity = activity;
    }
}

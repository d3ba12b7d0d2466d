/*
 * Holds one IntentionOrderProductData in a final field set once by the constructor; a null
 * argument is stored as is.
 */
package com.tornefen.app.ui.activity.order;

import com.tornefen.app.data.response.IntentionOrderProductData;

public final class IntentionOrderProductHolder {

    public final IntentionOrderProductData data;

    public IntentionOrderProductHolder(IntentionOrderProductData data) {
        this.data = data;
    }
}

package com.tornefen.app.ui.fragment;

import coroutines.ContinuationCallback;
import core.UnitValue;

/**
 * Shared instance. Each emitted value must be a Boolean or the cast throws.
 */
public final class BooleanFlowCollector implements kotlinx.coroutines.flow.e_2 {
    public static final BooleanFlowCollector INSTANCE = new BooleanFlowCollector();

    // The collected value is only unboxed; nothing else is done with it.
    @Override
    public final Object emit(Object obj, ContinuationCallback continuationCallback) {
        ((Boolean) obj).booleanValue();
        return UnitValue.INSTANCE;
    }
}

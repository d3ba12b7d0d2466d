package com.tornefen.app.ui.fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shared instance. Each emitted value must be a Boolean or the cast throws.
 */
public final class BooleanFlowCollector implements FlowCollector {
    public static final BooleanFlowCollector INSTANCE = new BooleanFlowCollector();

    // The collected value is only unboxed; nothing else is done with it.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}

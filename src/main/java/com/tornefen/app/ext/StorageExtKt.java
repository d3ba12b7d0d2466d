/*
 * Holds one process-wide default MMKV instance, created on the first getMmkv call under a
 * synchronized lazy and reused afterwards.
 */
package com.tornefen.app.ext;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * MMKV持久化存储扩展类
 *
 */
public abstract class StorageExtKt {

    public static final Lazy<MMKV> mmkvLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            MMKV::defaultMMKV);

    public static final MMKV getMmkv() {
        return mmkvLazy.getValue();
    }
}

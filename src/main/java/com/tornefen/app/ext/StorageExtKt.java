package com.tornefen.app.ext;

import com.tencent.mmkv.MMKV;

import d4.c_2;

import kotlin.LazyThreadSafetyMode;

/**
 * MMKV持久化存储扩展类
 *
 */
public abstract class StorageExtKt {

    /**
     * SYNCHRONIZED mode means the initializer runs at most once, even when several threads read it
     * first.
     */
    public static final c_2 mmkvLazy = kotlin.a_2.b(
            LazyThreadSafetyMode.SYNCHRONIZED,
            StorageExtKt$mmkv$2.a);

    public static final MMKV getMmkv() {
        return (MMKV) mmkvLazy.getValue();
    }
}

/*
 * Contract for building a per-request transformer applied to adapted Retrofit results.
 */
package com.obdavex.core.components.network.retrofit

import io.reactivex.ObservableTransformer
import okhttp3.Request

interface TransformerPlugin {
    fun createTransformer(prototype: Request): ObservableTransformer<*, *>?
}

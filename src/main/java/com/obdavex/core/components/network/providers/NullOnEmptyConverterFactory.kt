package com.obdavex.core.components.network.providers

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Asked before the JSON factory: wraps the next factory's converter so an empty body gives null.
 */
internal class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        @Suppress("UNCHECKED_CAST")
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations) as Converter<ResponseBody, Any?>
        return NonEmptyBodyConverter(delegate)
    }
}

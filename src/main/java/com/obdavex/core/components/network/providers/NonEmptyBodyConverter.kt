package com.obdavex.core.components.network.providers

import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

// Returns null for an empty body instead of handing it to the delegate.
internal class NonEmptyBodyConverter constructor(private val delegate: Converter<ResponseBody, Any?>) : Converter<ResponseBody, Any?> {

    @Throws(IOException::class)
    override fun convert(body: ResponseBody): Any? {
        val source = body.source()
        // request(1) buffers one byte without consuming it, so the delegate still sees the whole
        // body. Empty bodies are closed here instead.
        if (!source.request(1)) {
            body.close()
            return null
        }
        val delegateBody = ResponseBody.create(body.contentType(), body.contentLength(), source)
        return delegate.convert(delegateBody)
    }
}

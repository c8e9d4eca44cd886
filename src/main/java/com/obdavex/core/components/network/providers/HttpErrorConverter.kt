/*
 * Turns Retrofit HTTP failures into app exceptions by running the error body through the factory's
 * converter. Anything that is not an HttpException, or has no error body, is returned unchanged.
 */
package com.obdavex.core.components.network.providers

import com.obdavex.core.components.network.retrofit.NetworkErrorCallAdapterFactory
import com.obdavex.model.error.ParsedServiceException
import java.io.IOException
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

internal class HttpErrorConverter internal constructor(
        private val converterFactory: ErrorConverterFactory) : NetworkErrorCallAdapterFactory.ErrorMapper {

    override fun mapError(retrofit: Retrofit, e: Throwable): Throwable = if (e is HttpException) {
        val responseBody = e.response()?.errorBody()
        if (responseBody != null) {
            val converter = converterFactory.responseBodyConverter(Any::class.java, arrayOf(), retrofit)
            try {
                // The bytes are read once and wrapped in a new body, because reading consumes the
                // original.
                val errorBodyBytes = responseBody.bytes()
                val delegateBody = okhttp3.ResponseBody.create(responseBody.contentType(), errorBodyBytes)
                converter.convert(delegateBody)
                val response = Response.error<Any?>(delegateBody, e.response()!!.raw())
                com.obdavex.model.error.HttpException(response.code(), response.message())
            } catch (ex: ParsedServiceException) {
                ex.apply {
                    setHttpStatusCode(e.code())
                    setHttpMessage(e.message())
                }
            } catch (ex: IOException) {
                ex
            }
        } else e
    } else e
}

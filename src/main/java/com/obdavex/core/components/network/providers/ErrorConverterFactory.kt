/*
 * Adds service-error detection and optional mapping checks to Retrofit's response conversion.
 * Every body passes through a ResponseBodyConverter built here. That converter reads the body as
 * text, calls checkServiceErrors, may run the validator, and then parses with jsonConverter. Error
 * responses take the same path through the HttpErrorConverter from getErrorHandler, so both use
 * one list of error types. Instances come only from Creator.create.
 */
package com.obdavex.core.components.network.providers

import com.obdavex.core.components.network.JsonConverter
import com.obdavex.core.components.network.retrofit.DelegatingConverterFactory
import com.obdavex.core.components.network.retrofit.NetworkErrorCallAdapterFactory
import com.obdavex.model.error.ParsedServiceException
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class ErrorConverterFactory private constructor(internal val validator: MappingValidator,
                                                internal val jsonConverter: JsonConverter,
                                                innerFactory: Converter.Factory,
                                                internal val validateMappings: Boolean,
                                                private vararg val errorTypes: ServiceErrorType<ServiceErrorBody>) : DelegatingConverterFactory(innerFactory) {

    /**
     * isServiceError decides whether a parsed body counts as an error, so a body that parses but
     * returns false is ignored.
     */
    interface ServiceErrorBody {
        val isServiceError: Boolean
    }

    interface ServiceErrorType<T : ServiceErrorBody>{
        fun getErrorClass(): KClass<T>
        fun toParsedException(errorBody: T) : ParsedServiceException
    }

    companion object Creator {
        @JvmStatic
        fun create(mappingValidator: MappingValidator,
                   jsonConverter: JsonConverter,
                   innerFactory: Converter.Factory,
                   validateMappings: Boolean,
                   vararg errorTypes: ServiceErrorType<ServiceErrorBody>)
                : ErrorConverterFactory = ErrorConverterFactory(
                mappingValidator,
                jsonConverter,
                innerFactory,
                validateMappings,
                *errorTypes
        )
    }

    /**
     * Returns a converter for any type and ignores the annotations and retrofit, so this factory
     * handles every response body itself.
     */
    override fun responseBodyConverter(
            type: Type?,
            annotations: Array<Annotation>,
            retrofit: Retrofit?
    ): Converter<ResponseBody, *> {
        return ResponseBodyConverter(this, type)
    }

    fun getErrorHandler(): NetworkErrorCallAdapterFactory.ErrorMapper = HttpErrorConverter(this)

    // Throws the matching service exception if the body parses as a known service error.
    internal fun checkServiceErrors(body: String) {
        // Error types are tried in the order given to create, and the first match throws. A body
        // that fails to parse as a type is skipped without error. With no types given, nothing is
        // checked.
        for (errorType in errorTypes) {
            val serviceError = try {
                jsonConverter.readValue(body, errorType.getErrorClass())
            } catch (ignored: Exception) {
                null
            }
            if (serviceError != null && serviceError.isServiceError) {
                throw errorType.toParsedException(serviceError)
            }
        }
    }
}

/*
 * Retrofit converter factory that hands request-body and string conversion to a wrapped factory
 * and returns whatever that factory returns, including null.
 */
package com.obdavex.core.components.network.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class DelegatingConverterFactory extends Converter.Factory {

    private Converter.Factory delegate;

    public DelegatingConverterFactory(Converter.Factory delegate) {
        this.delegate = delegate;
    }

    /**
     * responseBodyConverter is not overridden, so the Converter.Factory default of null applies
     * and Retrofit asks later factories for response conversion.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.stringConverter(type, annotations, retrofit);
    }
}

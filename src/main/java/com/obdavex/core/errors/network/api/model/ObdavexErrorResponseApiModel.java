/*
 * Models the body of an error response as read by Jackson: a top-level code and message, a list of
 * error entries and an exception type. It implements the ServiceErrorBody contract, whose
 * isServiceError uses the code, message and entries to decide whether the body carries a service
 * error.
 */
package com.obdavex.core.errors.network.api.model;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.obdavex.core.components.network.providers.ErrorConverterFactory;

import java.util.ArrayList;
import java.util.List;

public class ObdavexErrorResponseApiModel implements ErrorConverterFactory.ServiceErrorBody {

    @JsonProperty("error_code")
    private String errorCode;

    @JsonProperty("message")
    private String message;

    @JsonProperty("errors")
    private List<ObdavexErrorApiModel> errors = new ArrayList<>();

    @JsonProperty("exception_type")
    private String exceptionType;

    @Override
    public boolean isServiceError() {
        return hasMessage() || hasErrorCode() || hasErrors();
    }

    public List<ObdavexErrorApiModel> getErrors() {
        return errors;
    }

    public boolean hasErrorCode() {
        return !TextUtils.isEmpty(errorCode);
    }

    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    public boolean hasMessage() {
        return !TextUtils.isEmpty(message);
    }

    public ObdavexErrorResponseApiModel() {
    }

    private ObdavexErrorResponseApiModel(Builder builder) {
        errorCode = builder.errorCode;
        message = builder.message;
        errors = builder.errors;
        exceptionType = builder.exceptionType;
    }

    public static final class Builder {
        private String errorCode;
        private String message;
        private List<ObdavexErrorApiModel> errors;
        private String exceptionType;
    }
}

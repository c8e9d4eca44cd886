/*
 * Holds one error entry read from a JSON error response through Jackson: an origin error code, an
 * error code, a message and a string-to-string parameter map. Only the origin code, message and
 * parameters have getters, and ErrorsMapper reads those three. Any field missing from the JSON
 * stays null.
 */
package com.obdavex.core.errors.network.api.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

public class ObdavexErrorApiModel {

    /**
     * Written as origin_error_code; when reading, the camelCase alias originErrorCode is accepted
     * as well.
     */
    @JsonProperty("origin_error_code")
    @JsonAlias("originErrorCode")
    private String originErrorCode;

    @JsonProperty("error_code")
    @JsonAlias("errorCode")
    private String errorCode;

    @JsonProperty("message")
    private String message;

    @JsonProperty("parameters")
    private Map<String, String> parameters;

    public ObdavexErrorApiModel() {
    }

    private ObdavexErrorApiModel(Builder builder) {
        originErrorCode = builder.originErrorCode;
        errorCode = builder.errorCode;
        message = builder.message;
        parameters = builder.parameters;
    }

    public String getMessage() {
        return message;
    }

    public String getOriginErrorCode() {
        return originErrorCode;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public static final class Builder {
        private String originErrorCode;
        private String errorCode;
        private String message;
        private Map<String, String> parameters;
    }
}

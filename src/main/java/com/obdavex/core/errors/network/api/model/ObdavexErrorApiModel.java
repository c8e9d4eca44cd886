package com.obdavex.core.errors.network.api.model;

import c.g.a.a.d_2;
import c.g.a.a.w;

import java.util.Map;

/**
 * One error entry from a service response. Only message, originErrorCode and parameters have
 * getters.
 */
public class ObdavexErrorApiModel {

    @w("origin_error_code")
    @d_2("originErrorCode")
    private String originErrorCode;

    @w("error_code")
    @d_2("errorCode")
    private String errorCode;

    @w("message")
    private String message;

    @w("parameters")
    private Map<String, String> parameters;

    public ObdavexErrorApiModel() {
    }

    /**
     * Copies builder fields as they are, so a null parameters map stays null.
     */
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

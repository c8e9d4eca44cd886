/*
 * Wraps a ShapeShift error body in a ParsedServiceException whose message is the body's toString,
 * so the error must be non-null; getError hands the body back to callers that inspect it.
 */
package com.obdavex.services.shapeshift.error;

import com.obdavex.model.error.ParsedServiceException;
import com.obdavex.model.shapeshift.error.ShapeShiftError;

/**
 * Exception carrying a ShapeShift error body.
 */

public class ShapeShiftErrorException extends ParsedServiceException {

    private ShapeShiftError error;

    public ShapeShiftErrorException(ShapeShiftError error) {
        super(error.toString());
        this.error = error;
    }

    public ShapeShiftError getError() {
        return error;
    }

    @Override
    public String toString() {
        return "ShapeShiftErrorException{" +
                "error=" + error +
                "} " + super.toString();
    }
}

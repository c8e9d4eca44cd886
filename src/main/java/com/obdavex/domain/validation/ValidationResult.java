/*
 * Immutable outcome of validating one field. A result is valid exactly when its error is null.
 * Valid results may carry data, while failed results carry a non-null error and no data.
 */
package com.obdavex.domain.validation;

public class ValidationResult {

    private final ValidatedField fieldName;
    private final CharSequence error;
    private final Object data;

    /**
     * Private, so the static methods are the only way to create a result, and they never set error
     * and data together.
     */
    private ValidationResult(ValidatedField fieldName, CharSequence error, Object data) {
        this.fieldName = fieldName;
        this.error = error;
        this.data = data;
    }

    public static ValidationResult valid(ValidatedField fieldName) {
        return withData(fieldName, null);
    }

    public ValidatedField getFieldName() {
        return fieldName;
    }

    public boolean isValid() {
        return error == null;
    }

    public CharSequence getError() {
        return error;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ValidationResult{" +
                "error=" + error +
                ", fieldName=" + fieldName +
                ", data=" + data +
                '}';
    }

    public static ValidationResult withData(ValidatedField fieldName, Object data) {
        return new ValidationResult(fieldName, null, data);
    }

    public static ValidationResult withError(ValidatedField fieldName, CharSequence error) {
        // A null message becomes "", so withError(field, null) still gives isValid() == false.
        if (error == null) {
            error = "";
        }
        return new ValidationResult(fieldName, error, null);
    }
}

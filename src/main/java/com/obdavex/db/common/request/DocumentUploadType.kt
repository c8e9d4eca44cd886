/*
 * Coded enum of document upload requests; fromCode maps 1 and 2 to the upload types and every
 * other code, including 0, to NONE.
 */
package com.obdavex.db.common.request

import app.util.CodedEnum

public enum class DocumentUploadType(override val code: Int) : CodedEnum {

    NONE(0),
    UPLOAD_POA(1),
    UPLOAD_SOF(2);

    public companion object {

        public fun fromCode(code:Int):DocumentUploadType {
            for(status in values()) {
                if (status.code == code) return status
            }
            return NONE
        }
    }
}

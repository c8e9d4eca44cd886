/*
 * Enumerates verification warning values, with NONE for when no warning applies.
 */
package com.obdavex.model.profile

enum class VerificationWarning {
    UPLOAD_POA,
    UPLOAD_SOF,
    NONE

}

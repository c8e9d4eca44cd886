/*
 * These are the upload states that IdentityCheckPoiDocsStatus parcels by constant name.
 */
package com.obdavex.model.identityCheck

enum class PoiDocsStatus {
    UPLOADED,
    NOT_UPLOADED,
    UNKNOWN;
}

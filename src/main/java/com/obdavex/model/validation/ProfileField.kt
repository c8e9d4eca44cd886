/*
 * Names the profile fields that validation targets, plus UNKNOWN.
 */
package com.obdavex.model.validation

enum class ProfileField {
    POI_DOC_NUMBER,
    ID_NUMBER,
    UNKNOWN
}

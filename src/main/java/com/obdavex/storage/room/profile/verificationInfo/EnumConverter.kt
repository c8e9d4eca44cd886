/*
 * Maps three stored enums to ints with toInt and back with each enum's fromCode. Each from/to
 * method pair pairs these two calls for one enum type.
 */
package com.obdavex.storage.room.profile.verificationInfo

import app.util.toInt
import com.obdavex.db.common.request.DocumentUploadType
import com.obdavex.db.common.request.status.AddressStatus
import com.obdavex.db.common.request.status.DbVerificationStatus

// Converts the stored status enums to and from their int values.
class EnumConverter {

    fun fromVerificationStatus(value: DbVerificationStatus) = value.toInt()

    fun toVerificationStatus(id: Int) = DbVerificationStatus.fromCode(id)

    /**
     * Its inverse, fromDocumentUploadType, sits at the end of the class.
     */
    fun toDocumentUploadType(id: Int) = DocumentUploadType.fromCode(id)

    fun fromAddressStatus(value: AddressStatus) = value.toInt()

    fun toAddressStatus(value: Int) = AddressStatus.fromCode(value)

    fun fromDocumentUploadType(value: DocumentUploadType) = value.toInt()
}

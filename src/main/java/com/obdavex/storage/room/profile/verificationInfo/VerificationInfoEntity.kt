/*
 * Holds a profile's verification state. Both statuses default to UNKNOWN and the warning to NONE.
 * Actions default to a new VerificationActionsEntity, whose seven actions are all defaults.
 */
package com.obdavex.storage.room.profile.verificationInfo

import com.obdavex.db.common.request.DocumentUploadType
import com.obdavex.db.common.request.status.AddressStatus
import com.obdavex.db.common.request.status.DbVerificationStatus

data class VerificationInfoEntity(
    var profileStatus: AddressStatus = AddressStatus.UNKNOWN,
    var verificationStatus: DbVerificationStatus = DbVerificationStatus.UNKNOWN,
    var actions: VerificationActionsEntity = VerificationActionsEntity(),
    var warning: DocumentUploadType = DocumentUploadType.NONE
)

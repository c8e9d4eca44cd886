/*
 * Read-only flags that say whether personal info and nickname may be edited.
 */
package com.obdavex.model.profile

import android.os.Parcelable

interface ProfileEditActions : Parcelable {

    val isPersonalInfoEditEnabled: Boolean

    val isNicknameEditEnabled: Boolean
}

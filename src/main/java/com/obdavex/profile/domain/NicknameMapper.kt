/*
 * Pulls the nickname out of each complete profile; NicknameRepository uses it to build its
 * nickname stream.
 */
package com.obdavex.profile.domain

import com.obdavex.model.profile.CompleteProfile
import io.reactivex.functions.Function

internal object NicknameMapper : Function<CompleteProfile, String> {
    override fun apply(it: CompleteProfile): String {
        return it.nickname
    }
}

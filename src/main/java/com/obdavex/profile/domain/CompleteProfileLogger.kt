/*
 * Hook that runs on each emitted profile. It logs a fixed verbose message under the owner's log
 * tag and never reads the profile.
 */
package com.obdavex.profile.domain

import app.util.getLogTag
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.utils.AppLogger
import io.reactivex.functions.Consumer

internal class CompleteProfileLogger(val owner: CompositeProfileRepository) : Consumer<CompleteProfile> {
    override fun accept(profile: CompleteProfile) {
        AppLogger.verbose(owner.getLogTag(), "profileEmitted")
    }
}

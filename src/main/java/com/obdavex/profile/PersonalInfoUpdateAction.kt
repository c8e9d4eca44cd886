/*
 * Rx Action that, when run, first sets analytics user properties built from the personal info,
 * then applies that info through updateProfileFor and updatePersonalInfo.
 */
package com.obdavex.profile

import com.obdavex.model.profile.PersonalInfo
import io.reactivex.functions.Action

internal class PersonalInfoUpdateAction(
    private val profile: ProfileServiceImpl,
    private val info: PersonalInfo
) : Action {

    override fun run() {
        profile.analytics.setUserProperties(profile.analyticsModelHelper.fromPersonalInfo(info))
        profile.updateProfileFor {
            it.updatePersonalInfo(info)
        }
    }
}

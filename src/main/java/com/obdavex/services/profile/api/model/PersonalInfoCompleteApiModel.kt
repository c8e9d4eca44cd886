package com.obdavex.services.profile.api.model

import c.g.a.a.w

class PersonalInfoCompleteApiModel : PersonalInfoApiModel() {
    @w("full_name") var fullName: String? = null
    @w("residence_address") var residenceAddress: AddressApiModel? = null
    /**
     * Never null by default; a new instance has every action set to ActionApiModel.default.
     */
    @w("actions") var actions = PersonalInfoActionsApiModel()
}

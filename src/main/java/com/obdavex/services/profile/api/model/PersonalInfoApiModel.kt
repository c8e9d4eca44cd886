package com.obdavex.services.profile.api.model

import c.g.a.a.w
import org.joda.time.DateTime

/**
 * Open so PersonalInfoCompleteApiModel can extend it. Every field starts null except isResident,
 * which starts false.
 */
open class PersonalInfoApiModel {
    @w("first_name") var firstName: String? = null
    @w("last_name") var lastName: String? = null
    @w("date_of_birth") var dateOfBirth: DateTime? = null
    @w("nationality") var nationality: String? = null
    @w("poi_document_number") var poiDocumentNumber: String? = null
    @w("id_number") var idNumber: String? = null
    @w("is_resident") var isResident = false
    @w("phone_number_info") var phoneNumberInfo: PhoneNumberInfoApiModel? = null
}

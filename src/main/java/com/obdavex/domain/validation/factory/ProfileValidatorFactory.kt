/*
 * Builds validation rules for the ID number and POI document number profile fields. Each public
 * method passes its ProfileField to createValidator. That method fetches the field's rule stream,
 * picks an error resource and wraps both in a new RuleStreamValidator.
 */
package com.obdavex.domain.validation.factory

import android.content.res.Resources
import com.obdavex.core.keys.ValidationRuleSource
import com.obdavex.core.limits.TextResolver
import com.obdavex.di3.StringResources
import com.obdavex.domain.validation.RuleStreamValidator
import com.obdavex.domain.validation.ValidationRule
import com.obdavex.model.validation.ProfileField

class ProfileValidatorFactory(
        private val resources: Resources,
        private val validationRules: ValidationRuleSource,
        private val stringFactory: TextResolver
) : ProfileValidators {

    override fun idNumber(): ValidationRule = createValidator(ProfileField.ID_NUMBER)

    override fun poiDocNumber(): ValidationRule = createValidator(ProfileField.POI_DOC_NUMBER)

    private fun createValidator(fieldType: ProfileField): ValidationRule {
        // The rules are fetched before the field is inspected, so UNKNOWN also gets a real rule
        // stream. There is no pass-through here, unlike the transfer factories.
        val validationRulesStream = validationRules.getProfileFieldRules(fieldType)
        val errorRes = when (fieldType) {
            // Only ID_NUMBER's resource goes through stringFactory.resolveId, so the id passed on
            // for it comes from TextResolver. UNKNOWN falls back to a generic invalid-value
            // message.
            ProfileField.ID_NUMBER -> stringFactory.resolveId(StringResources.validation_error_profile_invalid_id_number)
            ProfileField.POI_DOC_NUMBER -> StringResources.validation_error_profile_invalid_poi_doc_number
            ProfileField.UNKNOWN -> StringResources.validation_error_profile_invalid_value
        }
        return RuleStreamValidator(resources, validationRulesStream, errorRes)
    }

}

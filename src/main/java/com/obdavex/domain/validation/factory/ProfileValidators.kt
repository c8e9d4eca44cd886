/*
 * Declares the two profile field rules that ProfileValidatorFactory builds.
 */
package com.obdavex.domain.validation.factory

import com.obdavex.domain.validation.ValidationRule

interface ProfileValidators {
    fun idNumber(): ValidationRule
    fun poiDocNumber(): ValidationRule
}

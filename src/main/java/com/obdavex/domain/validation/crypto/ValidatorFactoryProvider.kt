/*
 * Hands a DefaultValidatorFactory back unchanged, typed as the ValidatorFactory interface, through
 * identityValidatorFactory.
 */
package com.obdavex.domain.validation.crypto

import com.obdavex.domain.validation.factory.DefaultValidatorFactory
import com.obdavex.domain.validation.factory.ValidatorFactory

class ValidatorFactoryProvider {

    fun identityValidatorFactory(validatorFactory: DefaultValidatorFactory): ValidatorFactory =
        validatorFactory
}

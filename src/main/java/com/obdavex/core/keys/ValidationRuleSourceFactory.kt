/*
 * Hands back a ValidationRuleUseCase as its ValidationRuleSource interface, without wrapping it.
 */
package com.obdavex.core.keys

class ValidationRuleSourceFactory {

    fun provideRuleSource(useCase: ValidationRuleUseCase): ValidationRuleSource {
        return useCase
    }
}

/*
 * Serializable predicate over verification steps. The companion holds a shared default instance,
 * and of() wraps the given step classes in InstanceOfStepFilter.
 */
package com.obdavex.presenters.verification.presenter

import java.io.Serializable
import kotlin.reflect.KClass

interface StepsFilter : Serializable {

    companion object {
        val defaultFilter: StepsFilter = AlwaysApplicableFilter()

        fun of(vararg steps: KClass<out VerificationStep>): StepsFilter = InstanceOfStepFilter(arrayOf<KClass<*>>(*steps))
    }

    fun accepts(step: VerificationStep): Boolean
}

package com.obdavex.presenters.verification.presenter

import kotlin.reflect.KClass

/**
 * Filter that accepts steps which are instances of any of the given classes.
 */
class InstanceOfStepFilter internal constructor(private val steps: Array<KClass<*>>) : StepsFilter {

    /**
     * Matches subclasses and interfaces too. An empty array accepts nothing.
     */
    override fun accepts(step: VerificationStep) = steps.any { it.isInstance(step) }
}

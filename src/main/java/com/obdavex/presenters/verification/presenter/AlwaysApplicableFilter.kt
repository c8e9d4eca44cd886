package com.obdavex.presenters.verification.presenter

/**
 * Filter for verification steps that should be used always.
 */
class AlwaysApplicableFilter internal constructor() : StepsFilter {

    /**
     * Accepts every step.
     */
    override fun accepts(step: VerificationStep) = true
}

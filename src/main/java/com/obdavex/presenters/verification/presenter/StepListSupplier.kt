/*
 * Supplies the step list by reading the counter's stepsProvider again on each call.
 */
package com.obdavex.presenters.verification.presenter

internal class StepListSupplier(private val stepsCounter: StepsCounter) : () -> List<VerificationStep> {

    override fun invoke(): List<VerificationStep> {
        return stepsCounter.stepsProvider.get()
    }
}

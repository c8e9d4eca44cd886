/*
 * Counts and lists the steps that implement Applicable and are available, loading the step list
 * from its Dagger lazy once, on first use.
 */
package com.obdavex.presenters.verification.presenter

class StepsCounter(private val stepsLazy: dagger.Lazy<List<VerificationStep>>) : DocumentStepsManager {

    private val steps: List<VerificationStep> by lazy {
        stepsLazy.get()
    }

    /**
     * The count covers the whole list, not only the steps before some position.
     */
    override val currentIndex: Int
        get() = steps.count { step ->
            (step is Applicable) && step.isAvailable
        }

    /**
     * For steps [A, B, C], all applicable and available, indexOf(B) takes [A], appends B and
     * returns 2; a step of a subclass of step's class also stops the scan.
     */
    override fun indexOf(step: VerificationStep): Int {
        val futureSteps = steps.takeWhile {
            !step.javaClass.isInstance(it)
        } + step
        return futureSteps.count { s -> (s is Applicable) && s.isAvailable }
    }

    override fun applicableSteps(): List<VerificationStep> =
        steps.filter { (it is Applicable) && it.isAvailable }
}

package com.obdavex.presenters.verification.presenter

/**
 * Gives the document steps and their positions
 * @see [StepsCounter]
 */
interface DocumentStepsManager {
    fun applicableSteps(): List<VerificationStep>
    /**
     * Positions use the same numbering as currentIndex.
     */
    fun indexOf(step: VerificationStep): Int
    val currentIndex: Int
}

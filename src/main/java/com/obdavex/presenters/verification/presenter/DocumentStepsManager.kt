package com.obdavex.presenters.verification.presenter

/**
 * Gives the document steps and their positions
 * @see [StepsCounter]
 */
interface DocumentStepsManager {
    fun getSteps2(): List<VerificationStep>
    /**
     * Positions use the same numbering as getCurrentIndex.
     */
    fun indexOf(step: VerificationStep): Int
    fun getCurrentIndex(): Int
}

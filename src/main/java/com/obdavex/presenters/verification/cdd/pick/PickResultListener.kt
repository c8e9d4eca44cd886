package com.obdavex.presenters.verification.cdd.pick

/**
 * A gate to get result of subscreen work.
 */
interface PickResultListener {

    /**
     * Receive the [result] which was picked in subscreen.
     */
    fun onResult(result: PickResult)
}

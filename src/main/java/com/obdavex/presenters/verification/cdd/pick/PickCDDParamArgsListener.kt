package com.obdavex.presenters.verification.cdd.pick

/**
 * A gate to get [PickCDDParamArgs] which will drive this subscreen.
 */
interface PickCDDParamArgsListener {

    /**
     * Receive the [args] in order to show this subscreen.
     */
    fun onArgs(args: PickCDDParamArgs)
}

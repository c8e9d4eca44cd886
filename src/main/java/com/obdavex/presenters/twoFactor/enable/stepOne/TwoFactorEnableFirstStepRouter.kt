/*
 * Navigation targets available from the first enable step.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne

interface TwoFactorEnableFirstStepRouter {

    fun openSupport()

    fun openInfo()

    fun openNextStep()

    fun close()

}

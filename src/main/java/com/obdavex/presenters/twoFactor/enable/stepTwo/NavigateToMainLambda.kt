/*
 * Click action for the confirmation screen's button: it starts the email app.
 */
package com.obdavex.presenters.twoFactor.enable.stepTwo

import com.obdavex.BaseActivity

internal object NavigateToMainLambda : (BaseActivity) -> Unit {

    override fun invoke(activity: BaseActivity) {
        activity.jumper.emailApp().start()
    }

}

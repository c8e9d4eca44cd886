/*
 * Looks up LoginArgs from the fragment first and falls back to the activity only when the fragment
 * is absent or carries no such arguments.
 */
package com.obdavex.presenters.login

import app.common.util.optional.Optional
import app.common.util.optional.orNull
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.login.flow.LoginArgs

class LoginArgsProvider {

    fun getLoginArgs(fr: Optional<LifecycleComponent>, act: Optional<LifecycleComponent>): LoginArgs? {
        return if (fr.orNull()?.getViewArgs<LoginArgs>() != null) {
            fr.get().getViewArgs<LoginArgs>()
        } else {
            act.orNull()?.getViewArgs<LoginArgs>()
        }
    }
}

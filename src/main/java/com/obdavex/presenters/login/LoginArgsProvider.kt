package com.obdavex.presenters.login

import app.common.util.optional.b_2
import app.common.util.optional.c_2
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.login.flow.LoginArgs

class LoginArgsProvider {

    /**
     * Fragment args take precedence, and the activity is consulted only when the fragment yields
     * no LoginArgs. Returns null when neither has any.
     */
    fun getLoginArgs(fr: b_2<LifecycleComponent>, act: b_2<LifecycleComponent>): LoginArgs? {
        return if (c_2.a(fr)?.findView<LoginArgs>() != null) {
            fr.b().findView<LoginArgs>()
        } else {
            c_2.a(act)?.findView<LoginArgs>()
        }
    }
}

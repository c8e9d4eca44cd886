package com.obdavex.presenters.unlock.combined

import app.common.util.optional.b_2
import com.obdavex.presenters.unlock.combined.presenter.SuccessBehavior

internal class BehaviorSelector {

    /**
     * act is checked before fr, so act wins when both pass; if neither passes this throws
     * IllegalStateException.
     */
    fun selectBehavior(act: b_2<SuccessBehavior>,
                       fr: b_2<SuccessBehavior>): SuccessBehavior {
        return when {
            act.c() -> act.b()
            fr.c() -> fr.b()
            else -> throw IllegalStateException("can't provide behavior")
        }
    }
}

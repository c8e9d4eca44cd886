/*
 * Picks one success behavior from two optional candidates, preferring the first.
 */
package com.obdavex.presenters.unlock.combined

import app.common.util.optional.Optional
import com.obdavex.presenters.unlock.combined.presenter.SuccessBehavior

internal class BehaviorSelector {

    /**
     * Returns act's value when present, otherwise fr's; when both are empty it throws
     * IllegalStateException.
     */
    fun selectBehavior(act: Optional<SuccessBehavior>,
                       fr: Optional<SuccessBehavior>): SuccessBehavior {
        return when {
            act.isPresent -> act.get()
            fr.isPresent -> fr.get()
            else -> throw IllegalStateException("can't provide behavior")
        }
    }
}

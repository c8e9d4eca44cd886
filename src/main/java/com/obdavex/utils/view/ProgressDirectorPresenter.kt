/*
 * Bridges TaskDispatcher callbacks to ProgressDirector, keeping at most one progress type active
 * at a time.
 */
package com.obdavex.utils.view

import com.obdavex.core.presentation.presenter.ProgressType

class ProgressDirectorPresenter(private val progressDirector: ProgressDirector) : TaskDispatcher() {

    override fun onEmpty() {
        progressDirector.clear()
        currentType = null
    }

    /**
     * Switching type first removes every other type, so only showType remains. Repeating the
     * current type just adds it again.
     */
    override fun showType(showType: ProgressType) {
        if (currentType != showType) {
            ProgressType.values()
                    .filter { it != showType }
                    .forEach { progressDirector.removeTask(it) }
        }
        progressDirector.addTask(showType)
        currentType = showType
    }

}

/*
 * Declares what the letter check screen shows: the indexes with an error resource, button state
 * and the hint, plus clearing and reading input.
 */
package com.obdavex.presenters.memorableWord.check

import com.obdavex.core.presentation.presenter.BaseView

interface MemorableWordCheckContract {

    interface View : BaseView {

        fun showIndexes(indexes: List<Int>, errorRes: Int)

        fun setButtonEnabled(enabled: Boolean)

        fun showHint(hint: String)

        fun clearInput()

        fun getEnteredText(): String
    }
}

/*
 * Declares what the setup presenter needs from its screen: installing a character filter, reading
 * the word and hint, and showing logout.
 */
package com.obdavex.presenters.memorableWord.setup

import androidx.annotation.StringRes
import com.obdavex.core.presentation.presenter.BaseView

interface MemorableWordSetupContract {

  interface View : BaseView {

    fun setCharacterFilter(@StringRes errorResId: Int, charFilter: (Char) -> Boolean)

    fun getPassword(): String

    fun getHintText(): String

    fun showLogoutDialog()
  }
}

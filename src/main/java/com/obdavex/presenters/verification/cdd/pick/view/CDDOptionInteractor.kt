/*
 * Gives option rows read and write access to the single selected CDD option.
 */
package com.obdavex.presenters.verification.cdd.pick.view

import com.obdavex.model.verification.CDDOption

interface CDDOptionInteractor {

    fun getSelectedOption(): CDDOption?

    fun selectOption(option: CDDOption)
}

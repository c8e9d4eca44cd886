package com.obdavex.presenters.splash.deeplink

import com.obdavex.presenters.info.infoView.InfoViewArgs

/**
Factory to create infoView with success or error state from deeplinks
 */
internal interface ResultInfoFactory {

    /**
     * true builds the success state and false builds the error state.
     */
    fun createResultInfo(success: Boolean): InfoViewArgs
}

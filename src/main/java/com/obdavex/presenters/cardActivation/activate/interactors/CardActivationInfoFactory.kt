/*
 * Builds the arguments for an info screen from a link intent and a next intent.
 */
package com.obdavex.presenters.cardActivation.activate.interactors

import android.content.Intent
import com.obdavex.presenters.info.infoView.InfoViewArgs

interface CardActivationInfoFactory {
    fun buildInfo(linkIntent: Intent, nextIntent: Intent): InfoViewArgs
}

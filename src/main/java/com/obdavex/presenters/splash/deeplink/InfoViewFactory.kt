/*
 * Builds the InfoViewArgs for an operation result screen by choosing a result provider from
 * operationName, with a generic provider that uses resultTitle for unknown names.
 */
package com.obdavex.presenters.splash.deeplink

import android.content.Context
import android.content.Intent
import com.obdavex.presenters.info.infoView.InfoViewArgs

class InfoViewFactory {

    fun createInfoView(
            context: Context,
            isSuccess: Boolean,
            operationName: String,
            allowSupport: Boolean,
            resultTitle: CharSequence?,
            strategyIntent: Intent?): InfoViewArgs {
        val resultInfoProvider = when(operationName) {
            "2fa-on" -> EnableTwoFactorResultFactory(context, allowSupport)
            "change-password" -> ChangePasswordResultFactory(context, allowSupport)
            else -> UnspecifiedResultInfoProvider(context, resultTitle)
        }
        // A null strategyIntent makes the view closable without an action and leaves nextIntent
        // null; a non-null one turns that off and becomes the next intent.
        return resultInfoProvider.createResultInfo(isSuccess)
                .copy(isAllowCloseWithoutAction = strategyIntent == null, nextIntent = strategyIntent)
    }
}

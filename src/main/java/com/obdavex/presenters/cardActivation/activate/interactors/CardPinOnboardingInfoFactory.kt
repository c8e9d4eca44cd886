/*
 * Fills an info screen about card PIN onboarding with a fixed title, message, image and texts, and
 * passes both intents through unchanged. The later-labelled string becomes the link text and the
 * show-PIN string becomes the action button text.
 */
package com.obdavex.presenters.cardActivation.activate.interactors

import android.content.Intent
import com.obdavex.R
import com.obdavex.presenters.info.infoView.InfoViewArgs

class CardPinOnboardingInfoFactory : CardActivationInfoFactory {
    override fun buildInfo(linkIntent: Intent, nextIntent: Intent): InfoViewArgs {
        return InfoViewArgs(
            isAllowCloseWithoutAction = false,
            titleResId = R.string.card_pin_onboarding_title,
            messageResId = R.string.card_pin_onboarding_message,
            imageResId = R.drawable.onboarding_card_activated,
            linkTextResId = R.string.card_pin_onboarding_button_later,
            actionButtonTextResId = R.string.card_pin_onboarding_button_show_pin,
            nextIntent = nextIntent,
            linkIntent = linkIntent
        )
    }

}

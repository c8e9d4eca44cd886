package com.obdavex.presenters.cardActivation.activate.interactors

import android.content.Intent
import com.obdavex.R
import com.obdavex.presenters.info.infoView.InfoViewArgs

class CardPinOnboardingInfoFactory : CardActivationInfoFactory {
    override fun buildInfo(linkIntent: Intent, nextIntent: Intent): InfoViewArgs {
        // Every call returns the same texts and image; only the two intents differ. The leading
        // flag is always false.
        return InfoViewArgs(
            false,
            title = R.string.card_pin_onboarding_title,
            message = R.string.card_pin_onboarding_message,
            image = R.drawable.onboarding_card_activated,
            cancelButtonText = R.string.card_pin_onboarding_button_later,
            button = R.string.card_pin_onboarding_button_show_pin,
            nextIntent = nextIntent,
            linkIntent = linkIntent
        )
    }

}

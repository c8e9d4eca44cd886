/*
 * Builds the InfoViewArgs for each verification onboarding screen from drawable, string and menu
 * resources, one override per InfoViewArgsFactory function. Most fields are passed as resource
 * ids; the flag message and the two page-step titles are resolved through Resources when the
 * method is called. Each builder sets either a link with its click listener or an info menu with a
 * menu listener, never both. Only the combined flag-and-pages screen overrides closeMode, to BACK.
 */
package com.obdavex.presenters.verification.presenter.infoargs

import android.content.res.Resources
import app.spans.appendNewLine
import com.obdavex.R
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.NavigationClickListener
import com.obdavex.presenters.info.infoView.menuItemListener
import com.obdavex.presenters.info.infoView.presenterClickListener

/**
 * Resources is needed only for values a resource id cannot express: a message joined from two
 * parts, and a title formatted with page numbers.
 */
class OnboardingInfoProvider(
    private val resources: Resources
) : InfoViewArgsFactory {

    /**
     * The message is part one, then a newline, then the part two that matches the flag. For
     * example, isVideo = true gives part one, a line break and the video text. getText keeps any
     * styling spans, because the result stays a CharSequence.
     */
    override fun getInfoForFlag(isVideo: Boolean) =
        InfoViewArgs(
            imageResId = R.drawable.ill_verification_onboarding,
            screenTitleResId = R.string.verification_flow_onboarding_title,
            titleResId = R.string.verification_flow_onboarding_header,
            message = resources.getText(R.string.verification_flow_onboarding_message_part1).appendNewLine().append(
                resources.getText(if (isVideo) R.string.verification_flow_onboarding_message_part2_video else R.string.verification_flow_onboarding_message_part2_selfie)
            ),
            actionButtonTextResId = R.string.verification_flow_onboarding_button_start,
            linkTextResId = R.string.verification_flow_onboarding_button_about,
            linkClickListener = presenterClickListener(VerificationFlowPresenterAction::runInfoAction)
        )

    /**
     * This screen offers the info menu, routed to InfoButtonClickHandler::handleInfoClick, and no
     * link text.
     */
    override fun getNoInfo() =
        InfoViewArgs(
            imageResId = R.drawable.ill_verification_empty_resource,
            screenTitleResId = R.string.verification_poa_onboarding_title,
            titleResId = R.string.verification_poa_onboarding_header,
            messageResId = R.string.verification_poa_onboarding_message,
            actionButtonTextResId = R.string.verification_poa_onboarding_button_choose_document,
            menuResId = R.menu.info_menu,
            menuClickListener = menuItemListener(InfoButtonClickHandler::handleInfoClick)
        )

    /**
     * The link opens through a plain NavigationClickListener, and this screen has no menu.
     */
    override fun getDefaultInfo() =
        InfoViewArgs(
            imageResId = R.drawable.ill_verification_additional_documents,
            screenTitleResId = R.string.verification_additional_docs_onboarding_title,
            titleResId = R.string.verification_additional_docs_onboarding_header,
            messageResId = R.string.verification_additional_docs_onboarding_message,
            actionButtonTextResId = R.string.verification_additional_docs_onboarding_button_next,
            linkTextResId = R.string.verification_additional_docs_onboarding_button_contact_support,
            linkClickListener = NavigationClickListener()
        )

    /**
     * The step format gets currentPage first and pageCount second, so page 2 of 3 passes 2 then 3.
     * Neither value is range-checked: currentPage above pageCount is formatted as given.
     */
    override fun getInfoForCodes(currentPage: Int, pageCount: Int) =
        InfoViewArgs(
            imageResId = R.drawable.ill_verification_poi_document_onboarding,
            screenTitle = resources.getString(R.string.verification_poi_onboarding_title_step_format, currentPage, pageCount),
            titleResId = R.string.verification_poi_document_onboarding_header,
            messageResId = R.string.verification_poi_document_onboarding_message,
            actionButtonTextResId = R.string.verification_poi_document_onboarding_button_choose_document,
            menuResId = R.menu.info_menu,
            menuClickListener = menuItemListener(InfoButtonClickHandler::handleInfoClick)
        )

    /**
     * The drawable, header, message and button text each switch on isVideo, while the step title
     * is formatted the same way as in getInfoForCodes.
     */
    override fun getInfoForFlagAndCodes(
        isVideo: Boolean,
        currentPage: Int,
        pageCount: Int
    ) =
        InfoViewArgs(
            closeMode = InfoCloseAction.BACK,
            imageResId = if (isVideo) R.drawable.ill_verification_poi_video_onboarding else R.drawable.ill_verification_poi_selfie_onboarding,
            screenTitle = resources.getString(R.string.verification_poi_onboarding_title_step_format, currentPage, pageCount),
            titleResId = if (isVideo) R.string.verification_poi_video_onboarding_header else R.string.verification_poi_selfie_onboarding_header,
            messageResId = if (isVideo) R.string.verification_poi_video_onboarding_message else R.string.verification_poi_selfie_onboarding_message,
            actionButtonTextResId = if (isVideo) R.string.verification_poi_video_onboarding_button_start else R.string.verification_poi_selfie_onboarding_button_start,
            menuResId = R.menu.info_menu,
            menuClickListener = menuItemListener(InfoButtonClickHandler::handleInfoClick)
        )
}

package com.obdavex.presenters.verification.presenter.infoargs

import android.content.res.Resources
import app.core.spans.appendNewLines
import com.obdavex.R
import com.obdavex.presenters.info.infoView.InfoCloseAction
import com.obdavex.presenters.info.infoView.InfoViewArgs
import com.obdavex.presenters.info.infoView.NavigationClickListener
import com.obdavex.presenters.info.infoView.menuItemListener
import com.obdavex.presenters.info.infoView.presenterClickListener

/**
 * Builds the info-screen arguments for each verification onboarding stage. Text that needs runtime
 * values is resolved through resources here; the rest is passed as resource ids.
 */
class OnboardingInfoProvider(
    private val resources: Resources
) : InfoViewArgsFactory {

    /**
     * The message is part one, then a new-line break, then a second part picked by isVideo. The
     * help button runs the presenter's info action.
     */
    override fun getInfoForFlag(isVideo: Boolean) =
        InfoViewArgs(
            toolbarEnabled = true,
            imgRes = R.drawable.ill_verification_onboarding,
            titleRes = R.string.verification_flow_onboarding_title,
            headerRes = R.string.verification_flow_onboarding_header,
            message = resources.getText(R.string.verification_flow_onboarding_message_part1).appendNewLines().append(
                resources.getText(if (isVideo) R.string.verification_flow_onboarding_message_part2_video else R.string.verification_flow_onboarding_message_part2_selfie)
            ),
            startBtnTextRes = R.string.verification_flow_onboarding_button_start,
            helpBtnTextRes = R.string.verification_flow_onboarding_button_about,
            onHelpClickListener = presenterClickListener(VerificationFlowPresenterAction::runInfoAction)
        )

    /**
     * Shown when there is no info. Help is reached through the toolbar menu, not a help button.
     */
    override fun getNoInfo() =
        InfoViewArgs(
            toolbarEnabled = true,
            imgRes = R.drawable.ill_verification_empty_resource,
            titleRes = R.string.verification_poa_onboarding_title,
            headerRes = R.string.verification_poa_onboarding_header,
            messageRes = R.string.verification_poa_onboarding_message,
            startBtnTextRes = R.string.verification_poa_onboarding_button_choose_document,
            menuRes = R.menu.info_menu,
            menuItemListener = menuItemListener(InfoButtonClickHandler())
        )

    /**
     * Additional-documents screen. Its help button uses a navigation listener rather than a
     * presenter action.
     */
    override fun getDefaultInfo() =
        InfoViewArgs(
            toolbarEnabled = true,
            imgRes = R.drawable.ill_verification_additional_documents,
            titleRes = R.string.verification_additional_docs_onboarding_title,
            headerRes = R.string.verification_additional_docs_onboarding_header,
            messageRes = R.string.verification_additional_docs_onboarding_message,
            startBtnTextRes = R.string.verification_additional_docs_onboarding_button_next,
            helpBtnTextRes = R.string.verification_additional_docs_onboarding_button_contact_support,
            onHelpClickListener = NavigationClickListener()
        )

    /**
     * The title is filled with the step numbers: currentPage 2 and pageCount 3 give step 2 of 3.
     * Neither value is range-checked here.
     */
    override fun getInfoForCodes(currentPage: Int, pageCount: Int) =
        InfoViewArgs(
            toolbarEnabled = true,
            imgRes = R.drawable.ill_verification_poi_document_onboarding,
            title = resources.getString(R.string.verification_poi_onboarding_title_step_format, currentPage, pageCount),
            headerRes = R.string.verification_poi_document_onboarding_header,
            messageRes = R.string.verification_poi_document_onboarding_message,
            startBtnTextRes = R.string.verification_poi_document_onboarding_button_choose_document,
            menuRes = R.menu.info_menu,
            menuItemListener = menuItemListener(InfoButtonClickHandler())
        )

    /**
     * Back closes this screen. Image, header, message and start text all switch together on
     * isVideo.
     */
    override fun getInfoForFlagAndCodes(
        isVideo: Boolean,
        currentPage: Int,
        pageCount: Int
    ) =
        InfoViewArgs(
            toolbarEnabled = true,
            closeAction = InfoCloseAction.BACK,
            imgRes = if (isVideo) R.drawable.ill_verification_poi_video_onboarding else R.drawable.ill_verification_poi_selfie_onboarding,
            title = resources.getString(R.string.verification_poi_onboarding_title_step_format, currentPage, pageCount),
            headerRes = if (isVideo) R.string.verification_poi_video_onboarding_header else R.string.verification_poi_selfie_onboarding_header,
            messageRes = if (isVideo) R.string.verification_poi_video_onboarding_message else R.string.verification_poi_selfie_onboarding_message,
            startBtnTextRes = if (isVideo) R.string.verification_poi_video_onboarding_button_start else R.string.verification_poi_selfie_onboarding_button_start,
            menuRes = R.menu.info_menu,
            menuItemListener = menuItemListener(object : InfoButtonClickHandler() {
                // Only the help button is overridden, to run the info action. Other menu items
                // keep the handler's inherited behaviour.
                override fun onHelpButtonClick() {
                    runInfoAction()
                }
            })
        )
}

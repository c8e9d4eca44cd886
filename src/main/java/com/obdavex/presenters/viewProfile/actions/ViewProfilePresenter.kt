/*
 * Presents a user's complete profile. In onAttach it builds a stream observer that stores each
 * emitted profile in `profile` and renders it. In onBind it redraws any stored profile, then
 * subscribes that observer to the use case's profile stream. onAttach must run before onBind,
 * because the lateinit observer is created there. The click handlers read the stored profile and
 * route through the router, and a stream error closes the screen only while no profile has
 * arrived.
 */
package com.obdavex.presenters.viewProfile.actions

import android.content.res.Resources
import com.obdavex.R
import com.obdavex.analytics.tracking.ProfileTracker
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.components.inAppPush.MessageAction
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.presenters.viewProfile.ViewPersonalInformationContract
import com.obdavex.presenters.viewProfile.ViewProfileRouter
import com.obdavex.presenters.viewProfile.view.model.ProfileInfoItem
import com.obdavex.profile.domain.ProfileUseCase

class ViewProfilePresenterImpl(
    private val profileUseCase: ProfileUseCase,
    private val router: ViewProfileRouter,
    private val itemsManager: ProfileItemsManager,
    private val inAppPush: InAppPush,
    private val resources: Resources,
    tracker: ProfileTracker
) : BasePresenterImpl<ViewPersonalInformationContract.View>(ProfileViewOpenedCallback(tracker)),
    com.obdavex.presenters.viewProfile.ViewProfilePresenter {

    /**
     * Created in onAttach and bound in onBind; reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var profileObserver: TagObserver<CompleteProfile>

    /**
     * Holds the last profile the stream emitted. It stays null until the first emission, and while
     * it is null the edit and retry handlers return without routing.
     */
    var profile: CompleteProfile? = null


    /**
     * Shows an in-app error for an address that cannot be edited. The push's contact-support
     * button calls router.goBack, which starts the support jump.
     */
    private fun showAddressError() {
        inAppPush.showError(
            message = resources.getText(R.string.view_profile_error_edit_address),
            action = MessageAction(title = resources.getText(R.string.in_app_push_button_contact_support)) {
                router.goBack()
            }
        )
    }

    override fun onScreenClosed() {
        router.openDocumentScreen()
    }

    override fun onEditClicked() {
        // If isEditAddressEnabled is false, the error push is shown instead of the address edit
        // screen.
        profile?.let { profile ->
            if (profile.personalInfo.isEditAddressEnabled) {
                router.openPersonalInfoEdit(profile.personalInfo)
            } else {
                showAddressError()
            }
        }
    }

    override fun onRetryClicked() {
        // Runs only when personal info exists. A missing residence address still opens phone edit,
        // with a null country.
        profile?.personalInfo?.let {
            val address = it.residenceAddress
            router.openPhoneEdit(address?.country, it.phoneNumber)
        }
    }

    override fun onDocumentClicked() {
        router.openDocumentScreen()
    }

    override fun onAttach(output: ViewPersonalInformationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // Progress shows only while no data has arrived. Once data exists, errors are suppressed.
        profileObserver = observerFactory.newStreamBuilder<CompleteProfile>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.SIMPLE,
            hasData = ProfileObserverFactory(this),
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        ).apply {
            addNextAction { data ->
                profile = data

                updateView(data)
            }

            // With no stored profile, this finishes the screen and returns false. Otherwise it
            // returns true.
            withErrorPredicate {
                // Without a profile already shown there is nothing to display, so the screen is closed
                profile ?: run {
                    router.finish()
                    return@withErrorPredicate false
                }

                true
            }
        }.create()
    }

    private fun updateView(profile: CompleteProfile) {
        // The POI document shows only when it is required and its number is non-empty. For
        // example, a required field holding "" stays hidden.
        view.showProfile(
            profile = profile,
            showNationality = profile.personalInfo.actions.isRequiredNationalityEnabled,
            showPoiDocument = profile.personalInfo.isRequiredPoiDocumentNumberEnabled && !profile.personalInfo.poiDocumentNumber.isNullOrEmpty(),
            showIdNumber = profile.personalInfo.isRequiredIdNumberEnabled
        )
    }

    override fun onBind(view: ViewPersonalInformationContract.View, isRestored: Boolean) {
        super.onBind(view, isRestored)

        // Redraws the stored profile right away, so a rebound or restored view shows data before
        // the stream emits again.
        profile?.let(::updateView)

        // Uses the observer that onAttach created, so onAttach must have run first.
        bindObservable(profileUseCase.observeCompleteProfile(), profileObserver)
    }

    override fun buildSections(
        profile: CompleteProfile,
        canEditPersonal: Boolean,
        canEditDocument: Boolean,
        hasDocuments: Boolean
    ): Collection<ProfileInfoItem> {
        // Passes this presenter to the items manager along with the edit flags.
        return itemsManager.buildSections(
            profile,
            this,
            canEditPersonal,
            canEditDocument,
            hasDocuments
        )
    }
}

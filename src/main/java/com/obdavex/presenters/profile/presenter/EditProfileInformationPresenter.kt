/*
 * Presenter for an edit-profile screen. On bind it subscribes to the complete-profile and
 * edit-actions streams and keeps the latest of each in @State fields. To save, it builds a profile
 * from the view's inputs and runs the nickname, personal-info and avatar Completables in sequence,
 * then reloads the complete profile. The reload is merged into the stored profile according to
 * behavior.requiredFields and rendered, and the flow then either routes to phone submission or
 * reports completion. onAttach must run before onBind and before any save, because both use the
 * lateinit observers it creates.
 */
package com.obdavex.presenters.profile.presenter

import app.util.hasFlags
import com.evernote.android.state.State
import com.obdavex.core.components.network.upload.AndroidNamedStream
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.profile.AvatarInfo
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.model.profile.ProfileEditActions
import com.obdavex.model.upload.NamedStream
import com.obdavex.presenters.profile.EditProfilePresenter
import com.obdavex.presenters.profile.EditProfileInformationContract
import com.obdavex.presenters.profile.ProfileActionListener
import com.obdavex.presenters.profile.ProfileBehavior
import com.obdavex.presenters.profile.ProfileSupportRouter
import com.obdavex.profile.domain.NicknameService
import com.obdavex.profile.domain.PersonalInfoUpdater
import com.obdavex.profile.domain.ProfileEditActionsSource
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.profile.domain.StreamUploader
import com.obdavex.presenters.verification.navigation.PhoneVerifiedListener
import io.reactivex.Completable

class EditProfileInformationPresenter(
    private val profileEditUseCase: ProfileEditActionsSource,
    private val avatarUseCase: StreamUploader,
    private val profileUseCase: ProfileUseCase,
    private val nicknameUseCase: NicknameService,
    private val personalInfoUpdateUseCase: PersonalInfoUpdater,
    private val router: ProfileSupportRouter,
    private val result: ProfileActionListener,
    private val behavior: ProfileBehavior
) : BasePresenterImpl<EditProfileInformationContract.View>(behavior::trackScreen),
    EditProfilePresenter, PhoneVerifiedListener {

    /**
     * Latest edit actions from the stream. It decides which save flags onEditEmail sets and feeds
     * setPhoneVerified.
     */
    @State
    var lastInputState: ProfileEditActions? = null
    /**
     * Null until the profile stream first emits. While it is null, buildProfileFromView and
     * buildPersonalInfo throw IllegalStateException.
     */
    @State
    var profile: CompleteProfile? = null

    private lateinit var profileObserver: TagObserver<CompleteProfile>
    private lateinit var editActionsObserver: TagObserver<ProfileEditActions>

    /**
     * Both save observers. Save entry points return early while either is subscribed, so at most
     * one save runs at a time.
     */
    private lateinit var saveObservers: Array<TagObserver<*>>
    private lateinit var saveAvatarObserver: TagObserver<CompleteProfile>
    private lateinit var saveAllObserver: TagObserver<CompleteProfile>

    /**
     * True only during the router.goBack call in onPhotoClicked. The profile stream reads it as
     * hasData, and isAddressEditable reads it too.
     */
    private var inProgress = false

    private fun updateViewState(profile: CompleteProfile) {
        with(view) {
            val actions = profile.personalInfo.actions
            val visibleFields = behavior.requiredFields
            // Nationality is shown only when the actions enable it and NATIONALITY is among the
            // behavior's required fields.
            val photoVisible = actions.isRequiredNationalityEnabled && visibleFields.contains(ValidatedField.NATIONALITY)
            showNationality(photoVisible)

            // Fields are enabled only when the POI document number action is on, the profile
            // already has a non-empty POI number, and that field is listed as required.
            var fieldsEnabled = actions.isRequiredPoiDocumentNumberEnabled
                    && !profile.personalInfo.poiDocumentNumber.isNullOrEmpty()
                    && visibleFields.contains(ValidatedField.POI_DOCUMENT_NUMBER)
            setFieldsEnabled(fieldsEnabled)

            val idNumberVisible = profile.personalInfo.isRequiredIdNumberEnabled
            setLoading(idNumberVisible)
        }
    }

    private fun renderProfile(profile: CompleteProfile) {
        updateViewState(profile)
        view.showProfile(profile)
    }

    /**
     * The result is a copy of the stored profile, with the nickname taken from the view's full
     * name and the personal info from buildPersonalInfo. A null photoUri gives null avatarInfo.
     */
    private fun buildProfileFromView(): CompleteProfile {
        val profile = profile ?: error("attempt to take profile while it is not loaded")
        val view = this.view
        val nickname = view.getFullName()
        val photo = view.photoUri

        val personalInfoComplete = buildPersonalInfo()
        return profile.copy(
            nickname = nickname,
            avatarInfo = photo?.let { AvatarInfo(url = it.toString()) },
            personalInfo = personalInfoComplete
        )
    }

    /**
     * Takes the form's personal info but keeps the phone number and its verified flag from the
     * stored profile, so neither is ever taken from the form.
     */
    private fun buildPersonalInfo(): PersonalInfoComplete {
        val profile = profile ?: error("attempt to take profile while it is not loaded")
        val complete = profile.personalInfo
        return complete.copy(info = view.personalInfo.copy(
            phoneNumber = complete.phoneNumber,
            isPhoneVerified = complete.isPhoneVerified
        ))
    }

    private fun hasNicknameChanged(): Boolean {
        profile?.let {
            val currentProfile = buildProfileFromView()
            return it.nickname != currentProfile.nickname
        }
        return false
    }

    /**
     * False while no profile is loaded. Otherwise the stored profile compares its personal info
     * against the one rebuilt from the view.
     */
    private fun hasChanges(): Boolean {
        return profile?.isPersonalInfoChanged(buildProfileFromView()) == true
    }

    /**
     * The avatar is uploaded only when the form is valid. The reloaded profile then goes to
     * saveAvatarObserver, which hands it to selectAndApplyProfile.
     */
    override fun onEditPhone() {
        if (isAnySubscribed(*saveObservers)) return

        val avatarStream = AndroidNamedStream.fromUri(view.photoUri)
        val formValid = view.isFormValid()
        val completable = uploadAvatar(avatarStream, formValid)
            .andThen(profileUseCase.completeProfile)
        bindObservable(completable.toObservable(), saveAvatarObserver)
    }

    override fun onEditEmail() {
        val state = lastInputState
        if (state != null) {
            // Example: with personal-info editing on and nickname editing off, flags are 2 or 0 or
            // 4 = 6. The avatar flag is always set, and nothing happens before any edit actions
            // have arrived.
            val flags =
                (if (state.isPersonalInfoEditEnabled) SAVE_FLAG_PERSONAL_INFO else 0) or
                (if (state.isNicknameEditEnabled) SAVE_FLAG_NICKNAME else 0) or
                SAVE_FLAG_AVATAR

            saveChanges(flags)
        }
    }

    override fun onActionPerformed() {
        result.onActionPerformed()
    }

    // The number submitted after saving is verified: the details are done.
    override fun onPhoneVerified() {
        result.onActionPerformed()
    }

    override fun onDateClicked() {
        router.openSupportChat()
    }

    override fun onPhotoClicked() {
        inProgress = true

        router.goBack()

        inProgress = false
    }

    /**
     * Starts from the second argument. For each listed field it takes the first argument's value
     * when the field is in behavior.requiredFields, and the second's otherwise. Avatar info always
     * comes from the first argument, and isResident follows the ID_NUMBER rule. Through
     * applyProfileUpdate, the first argument is the freshly loaded profile and the second is the
     * stored one, so required fields refresh from the load.
     */
    private fun buildMergedProfile(profile: CompleteProfile, result: CompleteProfile): CompleteProfile {
        fun <T> select(field: ValidatedField, old: T, new: T): T = if (field !in behavior.requiredFields) new else old

        val oldPersonalInfo = profile.personalInfo
        val newPersonalInfo = result.personalInfo
        return result.copy(
            nickname = select(ValidatedField.NICKNAME, profile.nickname, result.nickname),
            avatarInfo = profile.avatarInfo,
            personalInfo = newPersonalInfo.copy(
                info = newPersonalInfo.info.copy(
                    dateOfBirth = select(ValidatedField.DOB, oldPersonalInfo.dateOfBirth, newPersonalInfo.dateOfBirth),
                    firstName = select(ValidatedField.FIRST_NAME, oldPersonalInfo.firstName, newPersonalInfo.firstName),
                    lastName = select(ValidatedField.LAST_NAME, oldPersonalInfo.lastName, newPersonalInfo.lastName),
                    nationality = select(ValidatedField.NATIONALITY, oldPersonalInfo.nationality, newPersonalInfo.nationality),
                    poiDocumentNumber = select(ValidatedField.POI_DOCUMENT_NUMBER, oldPersonalInfo.poiDocumentNumber, newPersonalInfo.poiDocumentNumber),
                    idNumber = select(ValidatedField.ID_NUMBER, oldPersonalInfo.idNumber, newPersonalInfo.idNumber),
                    isResident = select(ValidatedField.ID_NUMBER, oldPersonalInfo.isResident, newPersonalInfo.isResident)
                )
            )
        )
    }

    private fun applyProfileUpdate(profile: CompleteProfile) {
        updateProfile { result ->
            buildMergedProfile(profile, result)
        }
    }

    /**
     * Only the avatar info of the loaded profile is copied, written into the stored profile object
     * before it is re-rendered.
     */
    private fun selectAndApplyProfile(profile: CompleteProfile) {
        view.showPhotoPicker()

        updateProfile { completeProfile ->
            completeProfile.avatarInfo = profile.avatarInfo
            completeProfile
        }
    }

    /**
     * Tasks run in the order nickname, personal info, avatar, one after another through concat, so
     * an error stops the later ones. With no tasks, the concat completes at once and the profile
     * is still reloaded.
     */
    private fun saveChanges(flags: Int) {
        if (isAnySubscribed(*saveObservers)) return

        val profile = buildProfileFromView()
        // A non-resident's ID number is cleared before saving.
        if (!profile.personalInfo.isResident) profile.personalInfo.idNumber = null

        val tasks = mutableListOf<Completable>()

        if (flags.hasFlags(SAVE_FLAG_NICKNAME) && hasNicknameChanged()) {
            tasks += nicknameUseCase.setNickname(profile.nickname)
        }
        // When the behavior is editable, personal info is saved even if nothing changed.
        if (flags.hasFlags(SAVE_FLAG_PERSONAL_INFO) && (behavior.isEditable || hasChanges())) {
            tasks += personalInfoUpdateUseCase.savePersonalInfo(profile.personalInfo.info)
        }
        if (flags.hasFlags(SAVE_FLAG_AVATAR)) {
            val avatarStream = AndroidNamedStream.fromUri(view.photoUri)
            // With an invalid form, uploadAvatar returns an empty Completable and no upload
            // happens.
            tasks += uploadAvatar(avatarStream, view.isFormValid())
        }
        val completable = Completable.concat(tasks)
            .andThen(profileUseCase.completeProfile)
        bindObservable(completable.toObservable(), saveAllObserver)
    }

    override fun setPhoneVerified(verified: Boolean) {
        val lastInputState = lastInputState
        // Refreshing is shown only when the phone is unverified and personal-info editing is
        // enabled. With no edit actions yet, the value is false.
        view.setRefreshing(!verified && lastInputState?.isPersonalInfoEditEnabled == true)
    }

    /**
     * Builds the four observers. Each save observer feeds its own merge path, and the two stream
     * observers store and render what arrives.
     */
    override fun onAttach(view: EditProfileInformationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(view, observerFactory)

        val saveAllObserverBuilder = observerFactory.newBuilder<CompleteProfile>()
        saveAllObserverBuilder.addNextAction { profile ->
            applyProfileUpdate(profile)
        }
        saveAllObserver = saveAllObserverBuilder.create()

        val saveAvatarObserverBuilder = observerFactory.newBuilder<CompleteProfile>()
        saveAvatarObserverBuilder.addNextAction { profile ->
            selectAndApplyProfile(profile)
        }
        saveAvatarObserver = saveAvatarObserverBuilder.create()

        saveObservers = arrayOf(saveAllObserver, saveAvatarObserver)

        val profileObserverBuilder = observerFactory.newStreamBuilder<CompleteProfile>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA,
            hasData = { inProgress })
        profileObserverBuilder.addNextAction { profile ->
            this.profile = profile
            renderProfile(profile)
        }
        // Any profile stream error navigates back, and the predicate returns false.
        profileObserverBuilder.withErrorPredicate {
            router.goBack()
            false
        }
        profileObserver = profileObserverBuilder.create()

        val editActionsBuilder = observerFactory.newStreamBuilder<ProfileEditActions>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS)
        editActionsBuilder.addNextAction { actions ->
            lastInputState = actions
            view.showActions(actions)
        }
        editActionsObserver = editActionsBuilder.create()
    }

    override fun isAddressEditable(): Boolean {
        // Returns true, after showing the date picker, only when no navigation is running and
        // either the personal info or the nickname differs from the stored profile.
        return if (!inProgress && (hasChanges() || hasNicknameChanged())) {
            view.showDatePicker()
            true
        } else {
            false
        }
    }

    override fun onBind(view: EditProfileInformationContract.View, restored: Boolean) {
        super.onBind(view, restored)

        val stream = profileUseCase.observeCompleteProfile()
        bindObservable(stream, profileObserver)

        // Replays the restored edit actions before the stream is bound again.
        lastInputState?.let {
            view.showActions(it)
        }

        bindObservable(profileEditUseCase.observeEditActions(), editActionsObserver)

        view.setSaveEnabled(behavior.isSaveEnabled)
        view.setTitle(behavior.titleRes)
        // Errors cover the required fields except nationality, POI number and ID number. With
        // ProfileScreenBehavior, that leaves NICKNAME, FIRST_NAME, LAST_NAME, DOB and
        // VERIFICATION_STATUS.
        view.showErrors(behavior.requiredFields - listOf(ValidatedField.NATIONALITY, ValidatedField.POI_DOCUMENT_NUMBER, ValidatedField.ID_NUMBER))

        profile?.let {
            updateViewState(it)
        }
    }

    private fun uploadAvatar(stream: NamedStream?, formValid: Boolean): Completable {
        return if (formValid) {
            this.avatarUseCase.uploadStream(stream)
        } else {
            Completable.complete()
        }
    }

    /**
     * Does nothing while no profile is loaded. Otherwise it stores and renders the new profile. If
     * the behavior reports a change and the phone is unverified, it submits the phone with the
     * residence country, which may be null; else it reports completion. With
     * ProfileScreenBehavior, isChanged is false, so it always reports completion.
     */
    private fun updateProfile(action: (CompleteProfile) -> CompleteProfile) {
        profile?.let {
            val newProfile = action(it)
            profile = newProfile
            renderProfile(newProfile)

            val personalInfo = newProfile.personalInfo
            if (behavior.isChanged && !personalInfo.isPhoneVerified) {
                val phoneNumber = personalInfo.phoneNumber
                router.submitPhone(personalInfo.residenceAddress?.country, phoneNumber)
            } else {
                result.onActionPerformed()
            }
        }
    }

    companion object {

        /**
         * Distinct powers of two, so they can be combined with or and tested one by one with
         * hasFlags.
         */
        private const val SAVE_FLAG_NICKNAME = 1
        private const val SAVE_FLAG_PERSONAL_INFO = 2
        private const val SAVE_FLAG_AVATAR = 4
    }
}

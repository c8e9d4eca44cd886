/*
 * Backs the profile-editing screen: it inflates edit_profile_fragment, fills its inputs from a
 * CompleteProfile in showProfile, and reads them back through properties that the personalInfo
 * getter bundles into a PersonalInfo. Every input is looked up with requireView() on each access,
 * so these properties work only while the view exists. onCreate must run before onViewCreated,
 * because it builds imagePicker and onViewCreated binds that to the avatar image. The presenter
 * sets visibility and enabled state through the contract overrides, while the save item, the
 * citizenship switch, the image picker and the dialog call back into it. Three @State fields
 * survive recreation through the generated state saver.
 */
package com.obdavex.presenters.profile.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.activity.hideKeyboard
import app.shimmer.setVisible
import app.ui.text.makeUnderlineClickable
import app.wand.inputlayout.WandInputLayout
import com.evernote.android.state.State
import com.google.android.material.textfield.TextInputEditText
import com.makeramen.roundedimageview.RoundedImageView
import com.telvobex.ui.imagepicker.ImagePicker
import com.telvobex.ui.phone.Countries
import com.telvobex.ui.phone.Country
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.limits.TextResolver
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfo
import com.obdavex.model.profile.ProfileEditActions
import com.obdavex.presenters.profile.EditProfileInformationContract
import com.obdavex.presenters.profile.EditProfilePresenter
import com.obdavex.presenters.profile.presenter.AvatarImagePickerHelper
import com.obdavex.presenters.profile.presenter.statusTextResId
import com.obdavex.utils.resources.UnsavedChangesDialogFactory
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.date.WandDatePickerInputLayout
import com.garnodor.wand.date.WandDatePickerView
import com.garnodor.wand.phone.WandCountryFakeSpinner
import com.garnodor.wand.text.WandTextInputLayout
import com.garnodor.wand.text.WandTextViewInputLayout
import common.input.mask.MaskFormatter
import common.ui.dialogs.alert.SomeUploadsFailedDialog
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EditProfileInformationFragment :
    BaseFragment(),
    EditProfileInformationContract.View {

    /**
     * Gates nationalityCode: while false, no nationality is reported even if the spinner holds
     * one.
     */
    @State
    var nationalityVisible = false
    /**
     * Null until setLoading runs; onViewCreated reapplies the switch visibility only when a value
     * is stored.
     */
    @State
    var notACitizenVisible: Boolean? = null
    /**
     * Last profile passed to showProfile; isFormValid hands its avatarInfo to the configurator.
     */
    @State
    var profile: CompleteProfile? = null

    /**
     * Like the other lateinit fields here, it must be assigned before onCreate, or the first
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var configurator: AvatarImagePickerHelper

    lateinit var dialogFactory: UnsavedChangesDialogFactory

    lateinit var stringFactory: TextResolver

    lateinit var presenter: EditProfilePresenter

    lateinit var inAppPush: InAppPush

    /**
     * Reads the date picker and normalizes the date to midnight in UTC, so the time part never
     * varies; null when no date is picked.
     */
    private val birthday: DateTime?
        get() {
            val date = requireView().findViewById<WandDatePickerView>(ViewIds.dpBirthday).getDate()
            return if (date != null) DateTime(date.toDate(), DateTimeZone.UTC).withTimeAtStartOfDay() else null
        }

    // Country shown while no nationality is selected
    private val placeholderCountry: PhoneCountryItem by lazy { PhoneCountryItem(this, "XXX", requireContext()) }
    /**
     * Looked up from the current view on each access. These inputs are enabled and disabled
     * together.
     */
    private val personalInfoViews: List<View>
        get() = listOf<View>(
            requireView().findViewById<WandTextInputLayout>(ViewIds.ilFirstName),
            requireView().findViewById<WandTextInputLayout>(ViewIds.ilLastName),
            requireView().findViewById<WandDatePickerInputLayout>(ViewIds.ilBirthday),
            requireView().findViewById<WandTextViewInputLayout>(ViewIds.ilNationality),
            requireView().findViewById<WandTextInputLayout>(ViewIds.ilIdDocNum),
            requireView().findViewById<WandTextInputLayout>(ViewIds.ilIdNumber)
        )

    private lateinit var imagePicker: ImagePicker
    private lateinit var unsavedChangesDialog: SomeUploadsFailedDialog

    /**
     * Sets the status label from statusTextResId, or clears it when that gives null, so no stale
     * text from earlier actions remains. It then makes the label underline-clickable to
     * presenter.onEditEmail and enables the nickname and personal-info inputs as the actions
     * allow.
     */
    private fun updateStatusAndActions(actions: ProfileEditActions) {
        actions.statusTextResId()?.let {
            requireView().findViewById<TextView>(ViewIds.tvStatusLabel).setText(it)
        } ?: requireView().findViewById<TextView>(ViewIds.tvStatusLabel).setText(null)

        requireView().findViewById<TextView>(ViewIds.tvStatusLabel).makeUnderlineClickable { presenter.onEditEmail() }

        requireView().findViewById<WandInputLayout>(ViewIds.ilNickname).isEnabled = actions.isNicknameEditEnabled
        personalInfoViews.forEach {
            it.isEnabled = actions.isPersonalInfoEditEnabled
        }

        // Passes the switch's checked state, since isNotACitizen is its inverse.
        presenter.setPhoneVerified(!isNotACitizen)
    }

    override fun setSaveEnabled(saveEnabled: Boolean) {
        requireView().findViewById<FrameLayout>(ViewIds.avatarWrapper).setVisible(saveEnabled)
    }

    /**
     * The back press counts as handled whenever presenter.isAddressEditable() is true; only
     * otherwise does the base class handle it.
     */
    override fun handleBackPressed(isUserInteraction: Boolean): Boolean {
        return presenter.isAddressEditable() || super.handleBackPressed(isUserInteraction)
    }

    override val photoUri: Uri?
        get() = imagePicker.currentImage()

    /**
     * Inverted relative to the switch: a checked switch reads false, and setting true unchecks it.
     */
    var isNotACitizen: Boolean
        get() = !requireView().findViewById<SwitchCompat>(ViewIds.swNotACitizen).isChecked
        set(value) {
            requireView().findViewById<SwitchCompat>(ViewIds.swNotACitizen).isChecked = !value
        }

    /**
     * Trims every character up to and including the space, then maps a blank result to null, so "
     * Ann " gives "Ann" and "   " gives null.
     */
    var firstName: String?
        get() = requireView().findViewById<TextInputEditText>(ViewIds.etFirstName).getText().toString().trim { it <= ' ' }.takeIf { !it.isNullOrBlank() }
        set(text) {
            requireView().findViewById<TextInputEditText>(ViewIds.etFirstName).setText(text)
        }

    /**
     * Not trimmed: whitespace-only text gives null, but " A1 " is returned with its spaces.
     */
    var idDocNum: String?
        get() = requireView().findViewById<TextInputEditText>(ViewIds.etIdDocNum).getText().toString().takeIf { !it.isNullOrBlank() }
        set(value) {
            requireView().findViewById<TextInputEditText>(ViewIds.etIdDocNum).setText(value)
        }

    /**
     * Drops the dashes the mask inserts, so "123-45-6789" becomes "123456789"; empty input gives
     * null.
     */
    var tinNumber: String?
        get() = requireView().findViewById<TextInputEditText>(ViewIds.etTINNum).getText().toString().replace("-", "").takeIf { !it.isNullOrBlank() }
        set(value) {
            requireView().findViewById<TextInputEditText>(ViewIds.etTINNum).setText(value)
        }

    /**
     * The getter throws NullPointerException if the spinner holds no country yet.
     */
    var nationality: Country
        get() = requireView().findViewById<WandCountryFakeSpinner>(ViewIds.sNationality).getCountry()!!
        set(value) {
            requireView().findViewById<WandCountryFakeSpinner>(ViewIds.sNationality).setCountry(value)
        }

    /**
     * Null when the nationality row is hidden or the placeholder is selected; otherwise the
     * selected country's region code.
     */
    val nationalityCode: String?
        get() = if (nationalityVisible) nationality.takeIf { it != placeholderCountry }?.getRegionCode() else null

    /**
     * Builds a fresh mapping on each call, pairing each input layout and the status label with the
     * ValidatedField it reports errors for.
     */
    override fun getViewMapping() = ViewMapping.builder().run {
        add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilFirstName), ValidatedField.FIRST_NAME)
        add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilLastName), ValidatedField.LAST_NAME)
        add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilNickname), ValidatedField.NICKNAME)
        add(requireView().findViewById<WandDatePickerInputLayout>(ViewIds.ilBirthday), ValidatedField.DOB)
        add(requireView().findViewById<WandTextViewInputLayout>(ViewIds.ilNationality), ValidatedField.NATIONALITY)
        add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilIdDocNum), ValidatedField.POI_DOCUMENT_NUMBER)
        add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilIdNumber), ValidatedField.ID_NUMBER)
        add(requireView().findViewById<TextView>(ViewIds.tvStatusLabel), ValidatedField.VERIFICATION_STATUS)
        build()
    }

    /**
     * Each mapped view is shown only if its field is in visibleFields and hidden otherwise, so an
     * empty list hides them all.
     */
    override fun showErrors(visibleFields: List<ValidatedField>) {
        val mapping = getViewMapping()
        mapping.getViews(view).map { it to mapping.getField(it) }
            .forEach {
                it.first.setVisible(visibleFields.contains(it.second))
            }
    }

    var lastName: String?
        get() = requireView().findViewById<TextInputEditText>(ViewIds.etLastName).getText().toString().trim { it <= ' ' }.takeIf { !it.isNullOrBlank() }
        set(text) {
            requireView().findViewById<TextInputEditText>(ViewIds.etLastName).setText(text)
        }

    /**
     * Read fresh from the inputs on each access; the fourth and fifth arguments are always null
     * and false here.
     */
    override val personalInfo: PersonalInfo
        get() = PersonalInfo(
            birthday,
            firstName,
            lastName,
            null,
            false,
            nationalityCode,
            idDocNum,
            tinNumber,
            isNotACitizen
        )

    /**
     * The stored flag lets onViewCreated restore the switch visibility after recreation; the ID
     * number layout and the switch share this flag.
     */
    override fun setLoading(loading: Boolean) {
        notACitizenVisible = loading
        requireView().findViewById<WandTextInputLayout>(ViewIds.ilIdNumber).setVisible(loading)
        requireView().findViewById<SwitchCompat>(ViewIds.swNotACitizen).apply {
            setVisible(loading)
        }
    }

    /**
     * Stored as state because nationalityCode also reads it.
     */
    override fun showNationality(nationalityVisible: Boolean) {
        this.nationalityVisible = nationalityVisible
        requireView().findViewById<WandTextViewInputLayout>(ViewIds.ilNationality).setVisible(this.nationalityVisible)
    }

    override fun setFieldsEnabled(enabled: Boolean) {
        requireView().findViewById<TextView>(ViewIds.tvIdDocNum).setVisible(enabled)
        requireView().findViewById<WandTextInputLayout>(ViewIds.ilIdDocNum).setVisible(enabled)
    }

    override fun setRefreshing(refreshing: Boolean) {
        requireView().findViewById<WandInputLayout>(ViewIds.ilIdNumber).isEnabled = refreshing
    }

    /**
     * Shows the dialog built in onCreate.
     */
    override fun showDatePicker() {
        unsavedChangesDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called and add the save item.
        setHasOptionsMenu(true)

        // Registering with lifecycleComponent ties the picker to this fragment's lifecycle; a
        // picked image calls presenter.onEditPhone.
        imagePicker = configurator.createImagePicker(this, "personal-info-avatar")
        imagePicker.setOnImagePickedListener { presenter.onEditPhone() }
        lifecycleComponent.register(imagePicker)

        // fragmentManager!! and context!! throw if the fragment is detached; the lambda passed in
        // calls presenter.onPhotoClicked.
        unsavedChangesDialog = dialogFactory.createDialog(fragmentManager!!, context!!) {
            presenter.onPhotoClicked()
        }
    }

    override fun showPhotoPicker() {
        inAppPush.showSuccess(getText(R.string.edit_profile_success_avatar_updated), null, 1)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.save_button_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.edit_profile_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs the imagePicker built in onCreate.
        configurator.bindToImageView(imagePicker, requireView().findViewById<RoundedImageView>(ViewIds.avatar))
        val maskedEditText = requireView().findViewById<TextInputEditText>(ViewIds.etTINNum)
        // The mask inserts dashes between digit groups as the user types; tinNumber strips them
        // again.
        MaskFormatter.install(maskedEditText, "[000]-[00]-[0000\u2026]")

        // Applies the visibility saved by setLoading; null leaves the layout's default.
        notACitizenVisible?.let {
            requireView().findViewById<SwitchCompat>(ViewIds.swNotACitizen).setVisible(it)
        }
        // Checking the switch disables every personal-info input, reports false to
        // setPhoneVerified and moves focus to the first name; the keyboard is hidden either way.
        requireView().findViewById<SwitchCompat>(ViewIds.swNotACitizen).setOnCheckedChangeListener { _, isChecked ->
            presenter.setPhoneVerified(!isChecked)
            personalInfoViews.forEach {
                it.isEnabled = !isChecked
            }

            if (isChecked) {
                requireView().findViewById<TextInputEditText>(ViewIds.etFirstName).requestFocus()
            }

            requireActivity().hideKeyboard()
        }

        // Replaces the layout's hint with text resolved through stringFactory.
        requireView().findViewById<EditText>(ViewIds.etTINNum).hint = stringFactory.getText(R.string.edit_profile_label_id_number)
    }

    override fun setTitle(titleId: Int) {
        // Zero or negative ids are ignored, which keeps the current title.
        if (titleId > 0) {
            requireActivity().setTitle(titleId)
        }
    }

    /**
     * Returns the nickname field's raw, untrimmed text.
     */
    override fun getFullName(): String = requireView().findViewById<TextInputEditText>(ViewIds.etNickname).getText().toString()

    fun setBirthday(value: DateTime?) {
        // Normalizes to UTC midnight, matching how the birthday getter reads it; null clears the
        // picker.
        val parsed = value?.let { WandDatePickerView.ParsedDate(it.withZone(DateTimeZone.UTC).withTimeAtStartOfDay().toDate()) }
        requireView().findViewById<WandDatePickerView>(ViewIds.dpBirthday).setDate(parsed)
    }

    override fun showProfile(profile: CompleteProfile) {
        this.profile = profile

        val personalInfo = profile.personalInfo

        firstName = personalInfo.firstName
        lastName = personalInfo.lastName
        setNickname(profile.nickname)
        setBirthday(personalInfo.dateOfBirth)
        // Countries arrive through a callback: a missing nationality selects the placeholder,
        // while a code with no match leaves the spinner unchanged.
        Countries.load(context!!) { countries ->
            val countryISO = profile.personalInfo.nationality
            val country =
                if (countryISO != null) countries.getAll().firstOrNull { it.getRegionCode() == countryISO } else placeholderCountry
            // The list may come after the view is gone.
            if (country != null && view != null) {
                nationality = country
            }
        }
        idDocNum = personalInfo.poiDocumentNumber
        configurator.applyProfileAvatar(imagePicker, profile)
        tinNumber = personalInfo.idNumber
        // If this flips the switch's checked state, the listener set in onViewCreated runs too and
        // re-enables or disables the personal-info inputs.
        isNotACitizen = personalInfo.isResident
    }

    override fun showActions(inputState: ProfileEditActions) {
        updateStatusAndActions(inputState)
    }

    fun setNickname(value: String) {
        requireView().findViewById<TextInputEditText>(ViewIds.etNickname).setText(value)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Saving hides the keyboard, then calls presenter.onEditEmail and consumes the item.
            R.id.save -> {
                requireActivity().hideKeyboard()
                presenter.onEditEmail()
                return true
            }
            else -> super.onOptionsItemSelectedSafe(item)
        }
    }

    override fun isFormValid(): Boolean {
        // Passes the shown profile's avatarInfo, or null before any profile is shown.
        return configurator.hasPendingAvatarChange(profile?.avatarInfo, imagePicker)
    }

}

/*
 * Shows and edits a user's profile as two cards: personal details (names and date of birth) and a
 * phone number, plus an avatar. bindProfile and bindPhoneNumber store the persisted PersonalInfo
 * and the verified number as a baseline. Each card's change suppliers compare its fields against
 * that baseline, and its action button hands the current input to the save or phone callback. The
 * enabled, quick-mode and per-card edit flags together choose each card's mode through
 * updatePersonalInfoMode and updatePhoneMode. updatePhoneTitle turns the confirmation state into
 * the phone card's title, and SavedState carries both baselines across view recreation.
 */
package com.obdavex.presenters.profile.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.makeramen.roundedimageview.RoundedImageView
import com.rengwuxian.materialedittext.MaterialEditText
import com.telvobex.ui.phone.a_2
import com.telvobex.ui.phone.d_2
import com.telvobex.ui.phone.CountryPickerTextView
import com.telvobex.ui.phone.PhoneInputLayout
import com.telvobex.ui.phone.masked.met.PhoneInputMETEditText
import com.obdavex.R
import com.obdavex.model.profile.PersonalInfo
import com.obdavex.model.profile.Profile
import com.obdavex.utils.DateTimeUtils
import com.obdavex.utils.DrawableUtils
import com.obdavex.utils.text.SpannableUtils
import com.obdavex.utils.functions.ValueCallback
import com.obdavex.utils.functions.ValueProvider
import com.obdavex.utils.validation.FieldType
import com.obdavex.utils.view.DateOfBirthView
import com.obdavex.utils.view.ViewMapping
import org.joda.time.DateTime
import org.joda.time.chrono.ISOChronology

class ProfileView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var saveAction: ValueCallback<PersonalInfo>? = null
    private var phoneAction: ValueCallback<PhoneNumber>? = null
    /**
     * Combined with isEnabled in updatePersonalInfoMode; the card is editable only when both are
     * true.
     */
    private var personalInfoEditEnabled = true

    private var phoneEditEnabled: Boolean = true
    private var quickMode: Boolean = false
    /**
     * Hint colours captured at bind time, so updatePhoneTitle can restore them after making the
     * hint transparent.
     */
    private lateinit var originalPhoneInputHintColors: ColorStateList
    private var phoneOptional: Boolean = false
    /**
     * Persisted baseline that the change suppliers compare the inputs against; null until a
     * profile is bound or restored.
     */
    private var personalInfo: PersonalInfo? = null

    @BindView lateinit var firstName: MaterialEditText
    @BindView lateinit var lastName: MaterialEditText
    @BindView lateinit var dob: DateOfBirthView
    @BindView lateinit var phoneNumberEditText: PhoneInputMETEditText
    @BindView lateinit var phoneInputLayout: PhoneInputLayout
    @BindView lateinit var phoneCardView: ProfileDetailsCardView
    @BindView lateinit var profileAvatar: RoundedImageView
    @BindView lateinit var personalInfoCardView: ProfileDetailsCardView
    @BindView lateinit var profileAvatarTapToChangeLabel: TextView
    @BindView lateinit var countryPickerTextView: CountryPickerTextView
    @BindView lateinit var confirmPhoneTextView: TextView

    /**
     * The number treated as verified: set only when the source says it is confirmed, otherwise
     * null. Input equal to it is shown and reported as confirmed.
     */
    private var originalPhoneNumber: PhoneNumber? = null

    /**
     * Built fresh on each read from the current inputs. Trimming drops leading and trailing
     * characters up to the space character, so "  Ann\t" becomes "Ann". The phone is marked
     * confirmed when the typed number equals originalPhoneNumber.
     */
    val resultPersonalInfo: PersonalInfo
        get() {
            val personalInfo = PersonalInfo()
            personalInfo.firstName = firstName.text.toString().trim { it <= ' ' }
            personalInfo.lastName = lastName.text.toString().trim { it <= ' ' }
            personalInfo.dateOfBirth = dob.validatedDate
            personalInfo.phoneNumber = phoneNumberEditText.phoneNumber
            personalInfo.setPhoneConfirmed(DateTimeUtils.isEqual(phoneNumberEditText.phoneNumber, originalPhoneNumber))
            return personalInfo
        }

    /**
     * A new mapping is built on every access, pairing each input with the FieldType it is
     * validated as.
     */
    val viewMapping: ViewMapping
        get() = ViewMapping.builder()
                .add(firstName, FieldType.FIRST_NAME)
                .add(lastName, FieldType.LAST_NAME)
                .add(dob, FieldType.DOB)
                .add(phoneNumberEditText, FieldType.PHONE)
                .build()

    init {
        orientation = LinearLayout.VERTICAL
        LayoutInflater.from(context).inflate(R.layout.profile_view, this)
        // Outside the layout editor only: view binding, listeners and the hint-colour capture all
        // need the inflated children.
        if (!isInEditMode) {
            clipChildren = false


            ButterKnife.bind(this)
            // Read before updatePhoneTitle ever replaces the hint colour, so the value is the one
            // from the layout.
            originalPhoneInputHintColors = phoneNumberEditText.hintTextColors

            personalInfoCardView.setActionButtonClickListener(View.OnClickListener {
                if (saveAction != null) {
                    saveAction!!.call(resultPersonalInfo)
                }
            })
            // The card reads the stored first name through this provider, so it always compares
            // against the current personalInfo rather than a copy.
            personalInfoCardView.bindTextField(firstName, object : ValueProvider {
                override fun provide(): Any? {
                    return if (personalInfo == null)
                        null
                    else
                        personalInfo!!.firstName
                }
            }, true)
            personalInfoCardView.bindTextField(lastName, object : ValueProvider {
                override fun provide(): Any? {
                    return if (personalInfo == null)
                        null
                    else
                        personalInfo!!.lastName
                }
            }, true)
            // The date of birth has no text binding, so its change is reported here. The stored
            // date is normalised with toStartOfDayUtc before being compared with the validated
            // input date.
            personalInfoCardView.addChangeSupplier(object : ValueProvider {
                override fun provide(): Any? {
                    return !DateTimeUtils.isEqual(toStartOfDayUtc(personalInfo), dob.validatedDate)
                }
            })
            dob.setOnDateChangeListener(object : DateOfBirthView.OnDateChangeListener {
                override fun onDateChanged(time: DateTime?) {
                    // A date change does not go through the text bindings, so the card is told to
                    // re-check for changes itself.
                    personalInfoCardView.refreshAutoMode()
                }
            })

            // Reports a change whenever the typed number differs from the persisted one, including
            // when one side is null.
            phoneCardView.addChangeSupplier(object : ValueProvider {
                override fun provide(): Any? {
                    val persistedPhoneNumber = personalInfo?.phoneNumber
                    val currentPhoneNumber = phoneNumberEditText.phoneNumber
                    return !DateTimeUtils.isEqual(persistedPhoneNumber, currentPhoneNumber)
                }
            })
            // The phone action receives the number from phoneInputLayout, not from
            // phoneNumberEditText. The confirm link below triggers the same action.
            phoneCardView.setActionButtonClickListener(View.OnClickListener {
                if (phoneAction != null) {
                    phoneAction!!.call(phoneInputLayout.phoneNumber)
                }
            })
            SpannableUtils.setClickListeners(confirmPhoneTextView, View.OnClickListener {
                if (phoneAction != null) {
                    phoneAction!!.call(phoneInputLayout.phoneNumber)
                }
            })

            countryPickerTextView.setTextProvider(CountryPickerTextView.b_2())
        }
    }

    val profileAvatarView: ImageView
        get() = profileAvatar

    fun setPersonalInfoEditEnabled(enabled: Boolean) {
        personalInfoEditEnabled = enabled
        updatePersonalInfoMode()
    }

    fun setPhoneEditEnabled(enabled: Boolean) {
        phoneEditEnabled = enabled
        updatePhoneMode()
    }

    fun setSaveAction(action: ValueCallback<PersonalInfo>?) {
        this.saveAction = action
    }

    fun setPhoneAction(action: ValueCallback<PhoneNumber>?) {
        this.phoneAction = action
    }

    fun setAvatarVisible(visible: Boolean) {
        profileAvatarTapToChangeLabel.visibility = if (visible) View.VISIBLE else View.GONE
        profileAvatar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPhoneCountry(countryCode: String) {
        phoneInputLayout.setCountry(d_2(countryCode, context))
    }

    fun setProfile(profile: Profile) {
        this.personalInfo = profile.personalInfo as PersonalInfo?
    }

    /**
     * Stores the baseline and fills the inputs. The phone number and the default country are
     * applied inside the a_2.a callback. updatePhoneTitle runs right after that call is made, so
     * it sees whatever number the input holds at that moment.
     */
    fun bindProfile(profile: PersonalInfo?, defaultCountryIso: String?) {
        this.personalInfo = profile
        if (profile != null) {
            firstName.setText(profile.firstName)
            lastName.setText(profile.lastName)

            dob.setDate(toStartOfDayUtc(profile))
            // An unverified stored number leaves no baseline, so it will show as not confirmed.
            originalPhoneNumber = if (profile.isPhoneVerified) profile.phoneNumber else null
            a_2.a(context, object : a_2.a_3 {
                override fun a(countryLoader: a_2) {
                    phoneInputLayout.setPhoneNumber(profile.phoneNumber)
                    // Without a stored number, preselect the default country
                    if (profile.phoneNumber == null && defaultCountryIso != null) {
                        phoneInputLayout.setCountry(countryLoader.a(defaultCountryIso))
                    }
                }
            })
        } else if (defaultCountryIso != null) {
            // With no profile, only the default country is set.
            setPhoneCountry(defaultCountryIso!!)
        }

        updatePhoneTitle()
    }

    fun bindPhoneNumber(phoneNumber: PhoneNumber?, confirmed: Boolean) {
        phoneInputLayout.setPhoneNumber(phoneNumber)
        // Passing confirmed = false clears the baseline, so the same number then shows as not
        // confirmed.
        originalPhoneNumber = if (!confirmed) null else phoneNumber

        updatePhoneTitle()
    }

    /**
     * Routes the enabled state through both card modes. The avatar hint label is hidden while
     * disabled, but the avatar itself is left as it is.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setPersonalInfoEditEnabled(enabled)
        setPhoneEditEnabled(enabled)
        updatePhoneMode()
        updatePersonalInfoMode()
        profileAvatarTapToChangeLabel.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setQuickMode(quickMode: Boolean) {
        this.quickMode = quickMode
        updatePersonalInfoMode()
        updatePhoneMode()
    }

    fun setPhoneOptional(phoneOptional: Boolean) {
        this.phoneOptional = phoneOptional
        updatePhoneTitle()
    }

    /**
     * Rebuilt from scratch on every call: the plain title is set and the confirm link is hidden,
     * then the title is overridden when needed. With a number in a required phone card, a number
     * equal to originalPhoneNumber gets the coloured confirmed title; any other number gets the
     * not-confirmed title and the confirm link.
     */
    private fun updatePhoneTitle() {
        phoneCardView.setTitle(resources.getText(R.string.profile_phone_title))

        // The phone hint stays visible only in quick mode
        val color = if (quickMode) originalPhoneInputHintColors else ColorStateList.valueOf(Color.TRANSPARENT)
        phoneNumberEditText.setHintTextColor(color)
        confirmPhoneTextView.visibility = View.GONE

        if (!phoneOptional) {
            if (phoneNumberEditText.phoneNumber != null) {
                if (DateTimeUtils.isEqual(phoneNumberEditText.phoneNumber, originalPhoneNumber)) {
                    val title = SpannableUtils.format(resources.getText(R.string.profile_phone_confirmed_title), "span",
                            ForegroundColorSpan(DrawableUtils.resolveColor(context, R.color.phone_confirmed))
                    )
                    phoneCardView.setTitle(title)
                } else {
                    confirmPhoneTextView.visibility = View.VISIBLE
                    val title = SpannableUtils.format(resources.getText(R.string.profile_phone_not_confirmed_title), "span",
                            ForegroundColorSpan(DrawableUtils.resolveColor(context, R.color.phone_not_confirmed))
                    )
                    phoneCardView.setTitle(title)
                }
            }
        }
    }

    /**
     * Editable only when the view is enabled and the personal-info flag is on. Quick mode selects
     * NORMAL, otherwise AUTO.
     */
    private fun updatePersonalInfoMode() {
        if (isEnabled && personalInfoEditEnabled) {
            personalInfoCardView.mode = if (quickMode) ProfileDetailsCardView.Mode.NORMAL else ProfileDetailsCardView.Mode.AUTO
        } else {
            personalInfoCardView.mode = ProfileDetailsCardView.Mode.DISABLED
        }
    }

    /**
     * Unlike the personal card, quick mode has no effect here; an enabled phone card is always in
     * EDIT mode.
     */
    private fun updatePhoneMode() {
        if (isEnabled && phoneEditEnabled) {
            phoneCardView.mode = ProfileDetailsCardView.Mode.EDIT
            // The link follows the phone card: enabled here, disabled in the other branch.
            confirmPhoneTextView.isEnabled = true
        } else {
            phoneCardView.mode = ProfileDetailsCardView.Mode.DISABLED
            confirmPhoneTextView.isEnabled = false
        }
    }

    fun setLastFieldEditorActionListener(listener: TextView.OnEditorActionListener) {
        dob.setOnEditorActionListener(listener)
    }

    /**
     * Keeps the instant but switches to UTC, then truncates to midnight. A time of 01:00 at UTC+2
     * is 23:00 UTC the day before, so the result is midnight UTC of that earlier day. Both
     * bindProfile and the change check use it, so they agree on the date.
     */
    private fun toStartOfDayUtc(profile: PersonalInfo?): DateTime? {
        return profile?.dateOfBirth?.withChronology(ISOChronology.getInstanceUTC())?.withTimeAtStartOfDay()
    }

    /**
     * Only the two baselines are stored. The input widgets are left to handle their own state.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.personalInfo = personalInfo
        savedState.phoneNumber = originalPhoneNumber
        return savedState
    }

    /**
     * Expects the SavedState produced by onSaveInstanceState. After the baselines are restored,
     * both cards and the phone title are re-evaluated against them.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        this.personalInfo = savedState.personalInfo
        this.originalPhoneNumber = savedState.phoneNumber
        personalInfoCardView.refreshAutoMode()
        phoneCardView.refreshAutoMode()
        updatePhoneTitle()
    }

    class SavedState : View.BaseSavedState {
        var personalInfo: PersonalInfo? = null
        var phoneNumber: PhoneNumber? = null

        constructor(superState: Parcelable) : super(superState) {}
        /**
         * Reads the fields in the same order writeToParcel writes them: personalInfo first, then
         * the phone number.
         */
        private constructor(`in`: Parcel) : super(`in`) {
            personalInfo = `in`.readParcelable(PersonalInfo::class.java!!.getClassLoader())
            phoneNumber = `in`.readSerializable() as PhoneNumber?
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeParcelable(personalInfo, flags)
            dest.writeSerializable(phoneNumber)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

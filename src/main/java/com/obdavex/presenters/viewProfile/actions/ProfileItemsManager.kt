/*
 * Turns a complete profile into the ordered rows of the view-profile screen. Each row is a
 * SimpleProfileInfoItem grouped under a personal details, contacts or address category.
 * buildSections fixes the order and wires each row's clicks to a presenter method, while each add
 * helper appends at most one row. Missing values mostly become placeholder text in the link
 * colour. The id number and document number rows are left out entirely when empty. Titles come
 * from Resources, except the id number title, which comes from the TextResolver.
 */
package com.obdavex.presenters.viewProfile.actions

import android.content.Context
import android.content.res.Resources
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.telvobex.ui.phone.Countries
import com.obdavex.R
import com.obdavex.core.limits.TextResolver
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.common.profile.address.formatMultiline
import com.obdavex.presenters.common.profile.address.getCountry
import com.obdavex.presenters.viewProfile.ViewProfilePresenter
import com.obdavex.presenters.viewProfile.view.model.ProfileInfoItem
import com.obdavex.presenters.viewProfile.view.model.SimpleProfileInfoItem

class ProfileItemsManager(
    private val resources: Resources,
    private val context: Context,
    private val dateFormatter: DateFormatter,
    private val stringFactory: TextResolver
) {
    /**
     * Real values use the primary text colour and placeholders use the link colour, so an empty
     * field reads as something to tap.
     */
    private fun textColorAttr(available: Boolean) = if (available)
        R.attr.wand_textColorPrimary
    else
        R.attr.wand_textColorLink

    /**
     * Returns a new list on each call, in a fixed order: nickname, birth date, the three optional
     * rows, phone, country, address. For example, with all three flags false and every field
     * present, it yields five rows.
     */
    fun buildSections(profile: CompleteProfile,
                      presenter: ViewProfilePresenter,
                      showNationality: Boolean,
                      showPoiDocument: Boolean,
                      showIdNumber: Boolean): List<ProfileInfoItem> {
        val info = profile.personalInfo
        val result = mutableListOf<ProfileInfoItem>()

        // Every personal-details row opens the document flow, the phone row triggers retry, and
        // the country and address rows trigger edit. Each row uses the same handler for its
        // category action and its own action.
        val onPassportClick = { presenter.onDocumentClicked() }
        val onPhoneClick = { presenter.onRetryClicked() }
        val onAddressClick = { presenter.onEditClicked() }

        addNickname(result, profile, onPassportClick)
        addDateOfBirth(result, info, onPassportClick)
        if (showNationality) {
            addNationality(result, info, onPassportClick)
        }
        if (showPoiDocument) {
            addPoiDocumentNumber(result, info, onPassportClick)
        }
        if (showIdNumber) {
            addIdNumber(result, info, onPassportClick)
        }
        addPhone(result, info, onPhoneClick)
        addCountry(result, info, onAddressClick)
        addAddress(result, info, onAddressClick)

        return result
    }

    private fun addIdNumber(
        result: MutableList<ProfileInfoItem>,
        info: PersonalInfoComplete,
        onClick: () -> Unit
    ) {
        val idNumber = info.idNumber
        // Unlike nickname or birth date, a null or blank id gives no row at all rather than a
        // placeholder.
        if (!idNumber.isNullOrBlank()) {
            result += SimpleProfileInfoItem(
                title = stringFactory.getText(R.string.view_profile_label_id_number),
                subtitle = idNumber,
                subtitleColorAttr = textColorAttr(true),
                category = R.string.view_profile_section_personal_details,
                categoryAction = onClick,
                action = onClick
            )
        }
    }

    private fun addPoiDocumentNumber(result: MutableList<ProfileInfoItem>,
                                     info: PersonalInfoComplete,
                                     onClick: () -> Unit) {
        val poiNumber = info.poiDocumentNumber
        // Same skip rule as the id number: a null or blank document number adds nothing.
        if (!poiNumber.isNullOrBlank()) {
            result += SimpleProfileInfoItem(
                title = resources.getText(R.string.view_profile_label_poi_doc_num),
                subtitle = poiNumber,
                subtitleColorAttr = textColorAttr(true),
                category = R.string.view_profile_section_personal_details,
                categoryAction = onClick,
                action = onClick
            )
        }
    }

    private fun addNickname(result: MutableList<ProfileInfoItem>,
                            profile: CompleteProfile,
                            onClick: () -> Unit) {
        val nickname = profile.nickname

        // Nickname is read without a null check. A blank value gets the placeholder and the link
        // colour.
        val available = nickname.isNotBlank()
        result += SimpleProfileInfoItem(
            title = resources.getText(R.string.view_profile_label_nickname),
            subtitle = if (available) nickname else resources.getText(R.string.view_profile_placeholder_nickname),
            subtitleColorAttr = textColorAttr(available),
            category = R.string.view_profile_section_personal_details,
            categoryAction = onClick,
            action = onClick
        )
    }

    private fun addDateOfBirth(
        result: MutableList<ProfileInfoItem>,
        info: PersonalInfoComplete,
        onClick: () -> Unit
    ) {
        val date = info.dateOfBirth
        val available = date != null
        result += SimpleProfileInfoItem(
            title = resources.getText(R.string.view_profile_label_date_of_birth),
            subtitle = if (available) {
                // The date is read again through a safe call, but this branch runs only when it
                // was non-null.
                dateFormatter.formatRelativeDate(info.dateOfBirth?.toDateTimeISO(), 0)
            } else {
                resources.getText(R.string.view_profile_placeholder_birthday)
            },
            subtitleColorAttr = textColorAttr(available),
            category = R.string.view_profile_section_personal_details,
            categoryAction = onClick,
            action = onClick
        )
    }

    private fun addNationality(
        result: MutableList<ProfileInfoItem>,
        info: PersonalInfoComplete,
        onClick: () -> Unit
    ) {
        val nationality = info.nationality
        // A null nationality counts as missing, the same as a blank one.
        val available = nationality?.isNotBlank() ?: false
        result += SimpleProfileInfoItem(
            title = resources.getText(R.string.view_profile_label_nationality),
            subtitle = if (available) Countries.load(context).find(info.nationality)
                .getName() else resources.getText(R.string.view_profile_placeholder_nationality),
            subtitleColorAttr = textColorAttr(available),
            category = R.string.view_profile_section_personal_details,
            categoryAction = onClick,
            action = onClick
        )
    }

    private fun addAddress(result: MutableList<ProfileInfoItem>,
                           info: PersonalInfoComplete,
                           onClick: () -> Unit) {
        val address = info.residenceAddress
        // The row is shown as filled only if the address exists and is not empty. Its text is the
        // address formatted over several lines.
        val available = address != null && !address.isEmpty()
        result += SimpleProfileInfoItem(
            title = resources.getText(R.string.view_profile_label_address),
            subtitle = if (available) (info.residenceAddress
                ?.let { it.formatMultiline(context) } ?: "") else resources.getText(
                R.string.view_profile_placeholder_address
            ),
            subtitleColorAttr = textColorAttr(available),
            category = R.string.view_profile_section_address,
            categoryAction = onClick,
            action = onClick
        )
    }

    private fun addCountry(result: MutableList<ProfileInfoItem>,
                           info: PersonalInfoComplete,
                           onClick: () -> Unit) {
        val address = info.residenceAddress
        // The country is derived from the residence address, so with no address the row falls back
        // to the placeholder. A country whose name is null or blank does the same.
        val country = if (address != null) address.getCountry(context) else null
        val countryName = country?.getName()
        val available = !countryName.isNullOrBlank()
        result += SimpleProfileInfoItem(
            title = resources.getText(R.string.view_profile_label_country),
            subtitle = if (available)
                countryName.toString()
            else
                resources.getText(R.string.view_profile_placeholder_country),
            subtitleColorAttr = textColorAttr(available),
            category = R.string.view_profile_section_address,
            categoryAction = onClick,
            action = onClick,
            isCategoryEnabled = info.isEditAddressEnabled
        )
    }

    private fun addPhone(
        result: MutableList<ProfileInfoItem>,
        info: PersonalInfoComplete,
        onClick: () -> Unit
    ) {
        val phoneNumber = info.phoneNumber
        val available = phoneNumber != null
        result += SimpleProfileInfoItem(
            title = resources.getText(R.string.view_profile_label_phone),
            subtitle = if (available)
                PhoneNumberUtil.getInstance().format(
                    phoneNumber,
                    PhoneNumberUtil.PhoneNumberFormat.E164
                )
            else
                resources.getText(R.string.view_profile_placeholder_phone),
            subtitleColorAttr = textColorAttr(available),
            actionIconRes = if (!available || info.isPhoneVerified) null else R.drawable.wand_ic_attention,
            category = R.string.view_profile_section_contacts,
            categoryAction = onClick,
            action = onClick
        )
    }
}

/*
 * Holds, for each tag kind, the validation rule, the help page and every string resource that the
 * address, share, copy, send and confirmation screens need. Callers can pick their texts from the
 * resolved CryptoTagType instead of branching on the currency. Each constant passes all twenty
 * constructor values by name, so a new parameter without a default needs a value in every
 * constant. The DestinationTag contract is met by two overrides that expose private constructor
 * values. The two format methods fill the QR and warning strings with currency data through
 * Resources.
 */
package com.obdavex.utils.cryptotag

import android.content.res.Resources
import androidx.annotation.StringRes
import com.obdavex.R
import com.obdavex.destinationtag.DestinationTag
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.currency.getCurrencyName

/**
 * Kind of tag (destination tag or memo) a crypto currency address needs, with its validated field,
 * help page and the string resources used to show it.
 */
enum class CryptoTagType(
    private val fieldName: ValidatedField,
    val helpInfoPageUrl: String,
    private val validationErrorInvalidTagResId: Int,
    @StringRes
    val notificationDetailsLabelTagResId: Int,
    @StringRes
    val qrCodeMessageResId: Int,
    @StringRes
    val shareCryptoAddressLabelTagResId: Int,
    @StringRes
    val shareCryptoAddressLabelTagWarningResId: Int,

    @StringRes
    val copyCryptoAddressDialogWarningResId: Int,
    @StringRes
    val copyCryptoAddressDialogOptionTagResId: Int,
    @StringRes
    val copyCryptoAddressDialogOptionOldTagResId: Int,
    @StringRes
    val copyCryptoAddressSuccessTagCopiedResId: Int,

    @StringRes
    val sendCryptoLabelTagResId: Int,
    @StringRes
    val sendCryptoButtonPasteTagResId: Int,
    @StringRes
    val sendCryptoErrorInvalidTagResId: Int,
    @StringRes
    val sendCryptoErrorInvalidTagForInternalTransferResId: Int,
    @StringRes
    val sendCryptoAddressAutocompleteItemLabelTagResId: Int,
    @StringRes
    val sendCryptoTagCanNotBeChangedResId: Int,
    @StringRes
    val sendCryptoOptionalTagDialogTitleResId: Int,
    @StringRes
    val sendCryptoOptionalTagDialogMessageResId: Int,
    @StringRes
    val moneyOperationConfirmationLabelReceiverTagResId: Int
) : DestinationTag {

    /**
     * Used only for Currency.XRP. It is validated as CRYPTO_ADDRESS_DESTINATION_TAG and uses
     * destination-tag wording throughout. Its cannot-be-changed message points at the same
     * R.string.empty resource that NONE uses, while STELLAR_TAG has a dedicated info string there.
     */
    XRP_TAG(
        fieldName = ValidatedField.CRYPTO_ADDRESS_DESTINATION_TAG,
        helpInfoPageUrl = "https://help.example/hc/articles/360006623073",
        validationErrorInvalidTagResId = R.string.validation_error_invalid_destination_tag,
        notificationDetailsLabelTagResId = R.string.notification_details_label_destination_tag,
        qrCodeMessageResId = R.string.crypto_address_qr_code_label_content_xrp,
        shareCryptoAddressLabelTagResId = R.string.share_crypto_address_label_destination_tag,
        shareCryptoAddressLabelTagWarningResId = R.string.share_crypto_address_label_destination_tag_warning_format,
        copyCryptoAddressDialogWarningResId = R.string.copy_crypto_address_dialog_warning_xrp,
        copyCryptoAddressDialogOptionTagResId = R.string.copy_crypto_address_dialog_option_destination_tag,
        copyCryptoAddressDialogOptionOldTagResId = R.string.copy_crypto_address_dialog_option_old_destination_tag,
        copyCryptoAddressSuccessTagCopiedResId = R.string.copy_crypto_address_success_destination_tag_copied,
        sendCryptoLabelTagResId = R.string.send_crypto_label_destination_tag,
        sendCryptoButtonPasteTagResId = R.string.send_crypto_button_paste_destination_tag,
        sendCryptoErrorInvalidTagResId = R.string.send_crypto_error_invalid_destination_tag,
        sendCryptoErrorInvalidTagForInternalTransferResId = R.string.send_crypto_error_invalid_destination_tag_for_internal_transfer,
        sendCryptoAddressAutocompleteItemLabelTagResId = R.string.send_crypto_address_autocomplete_item_label_destination_tag,
        sendCryptoTagCanNotBeChangedResId = R.string.empty,
        sendCryptoOptionalTagDialogTitleResId = R.string.send_crypto_without_dest_tag_dialog_title_for_xrp,
        sendCryptoOptionalTagDialogMessageResId = R.string.send_crypto_without_dest_tag_dialog_message_for_xrp,
        moneyOperationConfirmationLabelReceiverTagResId = R.string.money_operation_confirmation_label_receiver_destination_tag
    ),
    /**
     * Shared by WOLLO, WXT, STELLAR and any crypto currency that has a federation address, as
     * chosen by CryptoTagResolver. It is validated as CRYPTO_ADDRESS_UNIQUE_MEMO and uses
     * unique-memo wording, including its own memo-cannot-be-changed info string.
     */
    STELLAR_TAG(
        fieldName = ValidatedField.CRYPTO_ADDRESS_UNIQUE_MEMO,
        helpInfoPageUrl = "https://help.example/hc/articles/360016103393",
        validationErrorInvalidTagResId = R.string.validation_error_invalid_unique_memo,
        notificationDetailsLabelTagResId = R.string.notification_details_label_unique_memo,
        qrCodeMessageResId = R.string.crypto_address_qr_code_label_content_stellar,
        shareCryptoAddressLabelTagResId = R.string.share_crypto_address_label_unique_memo,
        shareCryptoAddressLabelTagWarningResId = R.string.share_crypto_address_label_unique_memo_warning_format,
        copyCryptoAddressDialogWarningResId = R.string.copy_crypto_address_dialog_warning_stellar,
        copyCryptoAddressDialogOptionTagResId = R.string.copy_crypto_address_dialog_option_unique_memo,
        copyCryptoAddressDialogOptionOldTagResId = R.string.copy_crypto_address_dialog_option_old_unique_memo,
        copyCryptoAddressSuccessTagCopiedResId = R.string.copy_crypto_address_success_unique_memo_copied,
        sendCryptoLabelTagResId = R.string.send_crypto_label_unique_memo,
        sendCryptoButtonPasteTagResId = R.string.send_crypto_button_paste_unique_memo,
        sendCryptoErrorInvalidTagResId = R.string.send_crypto_error_invalid_unique_memo,
        sendCryptoErrorInvalidTagForInternalTransferResId = R.string.send_crypto_error_invalid_unique_memo_for_internal_transfer,
        sendCryptoAddressAutocompleteItemLabelTagResId = R.string.send_crypto_address_autocomplete_item_label_unique_memo,
        sendCryptoTagCanNotBeChangedResId = R.string.send_crypto_memo_cannot_be_changed_info,
        sendCryptoOptionalTagDialogTitleResId = R.string.send_crypto_without_dest_tag_dialog_title_for_stellar,
        sendCryptoOptionalTagDialogMessageResId = R.string.send_crypto_without_dest_tag_dialog_message_for_stellar,
        moneyOperationConfirmationLabelReceiverTagResId = R.string.money_operation_confirmation_label_receiver_unique_memo
    ),
    /**
     * Returned for every currency that needs no tag. Its rule is ValidatedField.NULL and every
     * resource id is R.string.empty, so texts read from this constant all resolve to that one
     * resource.
     */
    NONE(
        fieldName = ValidatedField.NULL,
        helpInfoPageUrl = "",
        validationErrorInvalidTagResId = R.string.empty,
        notificationDetailsLabelTagResId = R.string.empty,
        qrCodeMessageResId = R.string.empty,
        shareCryptoAddressLabelTagResId = R.string.empty,
        shareCryptoAddressLabelTagWarningResId = R.string.empty,
        copyCryptoAddressDialogWarningResId = R.string.empty,
        copyCryptoAddressDialogOptionTagResId = R.string.empty,
        copyCryptoAddressDialogOptionOldTagResId = R.string.empty,
        copyCryptoAddressSuccessTagCopiedResId = R.string.empty,
        sendCryptoLabelTagResId = R.string.empty,
        sendCryptoButtonPasteTagResId = R.string.empty,
        sendCryptoErrorInvalidTagResId = R.string.empty,
        sendCryptoErrorInvalidTagForInternalTransferResId = R.string.empty,
        sendCryptoAddressAutocompleteItemLabelTagResId = R.string.empty,
        sendCryptoTagCanNotBeChangedResId = R.string.empty,
        sendCryptoOptionalTagDialogTitleResId = R.string.empty,
        sendCryptoOptionalTagDialogMessageResId = R.string.empty,
        moneyOperationConfirmationLabelReceiverTagResId = R.string.empty
    );

    /**
     * Implements DestinationTag by returning this constant's fieldName, for example
     * CRYPTO_ADDRESS_UNIQUE_MEMO for STELLAR_TAG or ValidatedField.NULL for NONE.
     */
    override val validationRule: ValidatedField
        get() = fieldName

    /**
     * Implements DestinationTag's error text id from validationErrorInvalidTagResId, for example
     * validation_error_invalid_destination_tag for XRP_TAG and
     * validation_error_invalid_unique_memo for STELLAR_TAG.
     */
    override val validationErrorResId: Int
        get() = validationErrorInvalidTagResId

    /**
     * Resolves qrCodeMessageResId through Resources.getString, passing the currency's code as the
     * single format argument, so a placeholder such as %1$s in the resource receives that code.
     */
    fun formatQrCodeMessage(currency: Currency, resources: Resources): CharSequence = resources.getString(qrCodeMessageResId, currency.code)

    /**
     * Builds the share warning from shareCryptoAddressLabelTagWarningResId with two format
     * arguments. The first is the display name from getCurrencyName and the second is the currency
     * code. A format with %1$s and %2$s therefore reads the name first and the code second, in the
     * order passed on the next line.
     */
    fun formatWarningMessage(currency: Currency, resources: Resources): CharSequence {
        return resources.getString(shareCryptoAddressLabelTagWarningResId, getCurrencyName(currency, resources), currency.code)
    }
}

/*
 * Models a fiat currency account, works out which top-up transfer routes it can use, and carries
 * itself across Android Parcels. Each per-route flag needs both non-empty bank details and the
 * matching allowed action in actions. The two aggregate flags combine these, and only
 * isAnyTransferAvailable counts stable coin. writeToParcel and CREATOR.createFromParcel must keep
 * the same field order, because the Parcel stores values by position with no field names. withUi
 * returns a copy with new UI settings and leaves this instance unchanged.
 */
package com.obdavex.model.accounts

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.model.currency.Currency
import com.obdavex.model.ui.AccountUi
import org.joda.time.DateTime

data class FiatAccount (
    override var id: String = "",
    override var currency: Currency.FiatCurrency = Currency.FiatCurrency.NULL,
    override var balance: Balance? = null,
    override var created: DateTime? = null,
    override var actions: FiatAccountActions = FiatAccountActions(),
    override var exchangePrecision: Int = 0,
    var fiatAccountType: FiatAccountType = FiatAccountType.UNKNOWN,
    var status: AccountStatus = AccountStatus.UNKNOWN,
    var statusReason: AccountStatusReason = AccountStatusReason.NONE,
    var warning: AccountWarning = AccountWarning.NONE,
    var accountNumber: String = "",
    var sortCode: String = "",
    var beneficiary: String = "",
    var swiftDetails: SwiftDetails = SwiftDetails(),
    var sepaDetails: SepaDetails = SepaDetails(),
    var stableCoinDetails: StableCoinDetails = StableCoinDetails(),
    var expiryDate: DateTime? = null,
    override var cards: List<Card> = emptyList(),
    override val uiSettings: AccountUi? = null
) : Account {

  /**
   * A blank sort code makes this false even when the faster payments top-up action is allowed.
   */
  val isSortCodeTransferAllowed
    get() = sortCode.isNotBlank() && actions.topUpWithFPayments.isAllowed

  val isSepaTransferAllowed
    get() = !sepaDetails.isEmpty() && actions.topUpWithSepa.isAllowed

  val isStableCoinTransferAllowed
    get() = !stableCoinDetails.isEmpty() && actions.topUpWithStableCoin.isAllowed

  val isSwiftTransferAllowed
    get() = !swiftDetails.isEmpty() && actions.topUpWithSwift.isAllowed

  /**
   * Counts only the bank routes, so an account whose only usable route is stable coin gives false
   * here but true in isAnyTransferAvailable.
   */
  val isTransferAvailable: Boolean
    get() = isSepaTransferAllowed || isSortCodeTransferAllowed || isSwiftTransferAllowed

  val isAnyTransferAvailable: Boolean
    get() = isTransferAvailable || isStableCoinTransferAllowed

  override fun withUi(uiSettings: AccountUi): Account = copy(uiSettings = uiSettings)

  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
    writeString(id)
    writeParcelable(currency, flags)
    // A nullable value is preceded by a 1 or 0 presence marker, and the reader checks readInt() !=
    // 0 before reading a Balance.
    balance?.let {
      writeInt(1)
      it.writeToParcel(parcel, 0)
    } ?: writeInt(0)
    writeSerializable(created)
    actions.writeToParcel(parcel, 0)
    writeInt(exchangePrecision)
    // Enums are written by name and read back with enumValueOf, so a name with no matching
    // constant makes reading throw.
    writeString(fiatAccountType.name)
    writeString(status.name)
    writeString(statusReason.name)
    writeString(warning.name)
    writeString(accountNumber)
    writeString(sortCode)
    writeString(beneficiary)
    swiftDetails.writeToParcel(parcel, 0)
    sepaDetails.writeToParcel(parcel, 0)
    stableCoinDetails.writeToParcel(parcel, 0)
    writeSerializable(expiryDate)
    // The count goes first so the reader can loop 0 until count; for example, two cards write 2
    // followed by each card.
    writeInt(cards.size)
    cards.forEach { it.writeToParcel(parcel, 0) }
    uiSettings?.let {
      writeInt(1)
      it.writeToParcel(parcel, 0)
    } ?: writeInt(0)
    return Unit
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<FiatAccount> {
      override fun createFromParcel(parcel: Parcel): FiatAccount = with(parcel) {
        // These positional arguments consume values in exactly the order writeToParcel wrote them.
        return FiatAccount(
            readString(),
            readParcelable<Currency.FiatCurrency>(FiatAccount::class.java.classLoader),
            if (readInt() != 0) Balance.CREATOR.createFromParcel(this) else null,
            readSerializable() as DateTime?,
            FiatAccountActions.CREATOR.createFromParcel(this),
            readInt(),
            enumValueOf(readString()),
            enumValueOf(readString()),
            enumValueOf(readString()),
            enumValueOf(readString()),
            readString(),
            readString(),
            readString(),
            SwiftDetails.CREATOR.createFromParcel(this),
            SepaDetails.CREATOR.createFromParcel(this),
            StableCoinDetails.CREATOR.createFromParcel(this),
            readSerializable() as DateTime?,
            (0 until readInt()).map { Card.CREATOR.createFromParcel(this) },
            if (readInt() != 0) AccountUi.CREATOR.createFromParcel(this) else null
        )
      }

      override fun newArray(size: Int): Array<FiatAccount?> = arrayOfNulls(size)
    }
  }
}

/*
 * Bundles the ten action groups into one Parcelable so the whole set can be written to and read
 * from a Parcel in one pass. writeToParcel writes each group in constructor order, and CREATOR
 * reads them back in that same order through each group's own CREATOR. The Parcel holds no field
 * tags or counts, so adding, removing or reordering a property means changing both sequences
 * together; otherwise one group would read another group's bytes.
 */
package com.obdavex.model.actions

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents global list of actions.
 */
data class GlobalActions(
    var cards: CardsActionsGroup = CardsActionsGroup(),
    var externalCards: ExternalCardsActions = ExternalCardsActions(),
    var exchange: ExchangeActions = ExchangeActions(),
    var verification: VerificationActions = VerificationActions(),
    var externalAltcoins: ExternalAltcoinsActions = ExternalAltcoinsActions(),
    var user: UserActions = UserActions(),
    var virtualAccounts: VirtualAccountsActions = VirtualAccountsActions(),
    val uiActions: UiActions = UiActions(),
    var obdavexToken: ObdavexTokenActions = ObdavexTokenActions(),
    var federationAddress: FederationAddressActions = FederationAddressActions()
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each group is written with flags 0 rather than the incoming flags. Nothing goes between
     * groups, so the layout is just the ten nested layouts back to back, starting with cards and
     * ending with federationAddress.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
            cards.writeToParcel(out, 0)
            externalCards.writeToParcel(out, 0)
            exchange.writeToParcel(out, 0)
            verification.writeToParcel(out, 0)
            externalAltcoins.writeToParcel(out, 0)
            user.writeToParcel(out, 0)
            virtualAccounts.writeToParcel(out, 0)
            uiActions.writeToParcel(out, 0)
            obdavexToken.writeToParcel(out, 0)
            federationAddress.writeToParcel(out, 0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GlobalActions> = object : Parcelable.Creator<GlobalActions> {
            override fun createFromParcel(parcel: Parcel): GlobalActions {
                // Kotlin evaluates these arguments left to right, so each CREATOR reads the bytes
                // produced by the matching write in writeToParcel.
                return GlobalActions(
                        CardsActionsGroup.CREATOR.createFromParcel(parcel),
                        ExternalCardsActions.CREATOR.createFromParcel(parcel),
                        ExchangeActions.CREATOR.createFromParcel(parcel),
                        VerificationActions.CREATOR.createFromParcel(parcel),
                        ExternalAltcoinsActions.CREATOR.createFromParcel(parcel),
                        UserActions.CREATOR.createFromParcel(parcel),
                        VirtualAccountsActions.CREATOR.createFromParcel(parcel),
                        UiActions.CREATOR.createFromParcel(parcel),
                        ObdavexTokenActions.CREATOR.createFromParcel(parcel),
                        FederationAddressActions.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<GlobalActions?> {
                return arrayOfNulls(size)
            }
        }
    }

}

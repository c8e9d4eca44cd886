/*
 * Shows a bottom sheet listing copy options for an account's current and old address and their
 * destination tags. onCreate reads the injected args and builds one list item per option that
 * applies. Items appear in a fixed order: warning, address, tag, old address, old tag. Each action
 * reports the copied value through the callback and then closes the sheet.
 */
package com.obdavex.presenters.copycryptoaddress.dialog

import android.os.Bundle
import com.mobile.core.common.BaseArgs
import com.obdavex.R
import com.obdavex.ScreenTagged
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.accounts.isAddressEmpty
import com.obdavex.model.currency.Currency
import com.obdavex.utils.cryptotag.CryptoTagResolver
import com.obdavex.utils.dialogs.bottomsheet.BaseBottomSheetFragment
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import com.garnodor.wand.bottomsheet.TextItem
import com.garnodor.wand.bottomsheet.TwoLineIconItem
import com.garnodor.wand.recyclerView.FactoryListAdapter
import kotlinx.android.parcel.Parcelize

class CopyCryptoAddressDialog : BaseBottomSheetFragment(), ScreenTagged, BaseView {

    /**
     * Must be injected before onCreate runs, because the item actions and list building use these
     * lateinit fields.
     */
    lateinit var callback: Callback
    lateinit var args: Args

    /**
     * Created in onCreate, so createAdapter works only after onCreate has run.
     */
    lateinit var itemAdapter: FactoryListAdapter<Any>

    override fun createAdapter(): FactoryListAdapter<Any> = itemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewHolderFactory = BottomSheetViewHolderFactory()
        itemAdapter = FactoryListAdapter(viewHolderFactory)
        val account = args.account

        // The warning text depends on the currency's tag resolver; an empty string leaves the
        // warning out.
        val text = getText(CryptoTagResolver.resolve(args.currency).copyCryptoAddressDialogWarningResId)
        if (text.isNotEmpty()) {
            itemAdapter.addItems(listOf(TextItem("warning", title = text)))
        }

        // The title depends on whether an old address exists. With only a current address, the
        // item reads as the plain address option; if an old address is also present, it reads as
        // the new address option.
        if (!isAddressEmpty(account.address)) {
            itemAdapter.addItems(listOf(
                TwoLineIconItem(
                    id = "copy-crypto-address",
                    // The current address is labelled as new while an old address still exists
                    titleRes = if (isAddressEmpty(account.altAddress)) R.string.copy_crypto_address_dialog_option_address
                    else R.string.copy_crypto_address_dialog_option_new_address,
                    action = {
                        callback.onAddressCopied(account.address!!)
                        dismiss()
                    }
                )
            ))
        }

        // The safe call makes a null address count as having no tag. For example, an address whose
        // destinationTag is "123" adds this item, and an address whose tag is null or "" does not.
        if (!account.address?.destinationTag.isNullOrEmpty()) {
            itemAdapter.addItems(listOf(
                TwoLineIconItem(
                    id = "copy-destination-tag",
                    titleRes = CryptoTagResolver.resolve(args.currency).copyCryptoAddressDialogOptionTagResId,
                    action = {
                        callback.onAddressCopiedWithCurrency(account.address!!, account.currency)
                        dismiss()
                    }
                )
            ))
        }

        // Old-address items appear only after the current-address items, so the sheet lists
        // current before old.
        if (!isAddressEmpty(account.altAddress)) {
            itemAdapter.addItems(listOf(
                TwoLineIconItem(
                    id = "copy-old-crypto-address",
                    titleRes = R.string.copy_crypto_address_dialog_option_old_address,
                    action = {
                        callback.onAddressCopied(account.altAddress!!)
                        dismiss()
                    }
                )
            ))
        }
        // Unlike the current-tag item, this one passes the currency from args rather than from the
        // account.
        if (!account.altAddress?.destinationTag.isNullOrEmpty()) {
            itemAdapter.addItems(listOf(
                TwoLineIconItem(
                    id = "copy-old-destination-tag",
                    titleRes = CryptoTagResolver.resolve(args.currency).copyCryptoAddressDialogOptionOldTagResId,
                    action = {
                        callback.onAddressCopiedWithCurrency(account.altAddress!!, args.currency)
                        dismiss()
                    }
                )
            ))
        }

        // Lets the user close the sheet without choosing any option.
        isCancelable = true
    }

    /**
     * Implemented by the presenter. The first method receives a copied address, and the second
     * receives an address together with a currency for tag copies.
     */
    interface Callback {
        fun onAddressCopied(address: CryptoAddress)
        fun onAddressCopiedWithCurrency(address: CryptoAddress, currency: Currency)
    }

    /**
     * Parcelable, so the account and currency are kept in the fragment's arguments.
     */
    @Parcelize
    class Args(val account: CryptoAccount, val currency: Currency) : BaseArgs()
}

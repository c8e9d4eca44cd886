/*
 * Loads an account together with the global actions, asks TransferInDetailsFactory to build a
 * details section from them, and renders one data set of that section at a time. onAttach creates
 * the stream observer and onBind subscribes the combined account and actions streams to it, so
 * onAttach must run first. Each loaded pair is stored in accountAndActions and rebuilds section,
 * and an absent or empty section closes the screen. The factory receives this presenter as its
 * actions handler, so the share, copy and details callbacks read the latest stored account.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import android.content.res.Resources
import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.analytics.tracking.BankAccountDetailsTracker
import com.obdavex.core.components.crypto.CryptoPaymentData
import com.obdavex.core.components.crypto.CryptoUriField
import com.obdavex.core.components.crypto.CryptoUriProvider
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.model.accounts.Account
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.currency.isFlaggedCrypto
import com.obdavex.presenters.transfer.`in`.details.TransferInDetailsContract
import com.obdavex.presenters.transfer.`in`.details.TransferInDetailsPresenterContract
import com.obdavex.presenters.transfer.`in`.details.view.TransferInDetailsViewState
import com.obdavex.utils.cryptotag.CryptoTagResolver
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class TransferInDetailsPresenter(
        private val args: TransferInDetailsArgs,
        private val factory: TransferInDetailsFactory,
        private val router: TransferInDetailsContract.Router,
        private val accountUseCase: AccountsUseCase,
        private val actionsUseCase: GlobalActionsUseCase,
        private val tracker: BankAccountDetailsTracker,
        private val cryptoAddressFactory: CryptoUriProvider,
        private val resources: Resources)
    : BasePresenterImpl<TransferInDetailsContract.View>(),
        TransferInDetailsPresenterContract,
        TransferInDetailsFactory.TransferInDetailsActions {

    /**
     * Index of the data set on screen, kept in saved state; displaySelectedData resets it to 0
     * when it is out of range.
     */
    @State
    var selectedData: Int = 0

    private lateinit var accountObserver:TagObserver<Pair<Account,GlobalActions>>

    private var accountAndActions: Pair<Account, GlobalActions>? = null
    private var section: TransferInDetails? = null

    /**
     * Does nothing until a section has loaded. Example: with three data sets, switching from index
     * 2 gives 3, which resets to 0 and wraps back to the first set.
     */
    private fun displaySelectedData() {
        section?.apply {
            if (selectedData >= data.size) {
                selectedData = 0
            }
            view.render(buildItem(this, selectedData))
        }
    }

    override fun onCoinDetailsAction() {
        router.openFaq()
    }

    override fun onCurrencyDetailsAction() {
        // Only a FiatAccount has a federation address to show here; for any other account the cast
        // gives null and nothing happens.
        val id = accountAndActions?.first as? FiatAccount
        id?.let {
            val data = resources.getText(R.string.send_crypto_label_federation_address)
            router.toQrCode(data, data = id.stableCoinDetails.getFederationAddress())
        }
    }

    override fun onShareAllDetails() {
        router.showConfirmation()
    }

    override fun onShareAddress(address: CryptoAddress) {
        // Crypto accounts use their own currency and fiat accounts use their stable coin currency;
        // any other account type throws IllegalStateException through error.
        accountAndActions?.first?.let { account ->
            val currency = when (account) {
                is CryptoAccount -> account.currency
                is FiatAccount -> account.stableCoinDetails.getCurrency()
                else -> error("must be stable coin or crypto acc")
            }

            val cryptoAddress = cryptoAddressFactory.forCurrency(currency)
            val data = cryptoAddress.toUriString(CryptoPaymentData(currency, address))
            // No QR screen is opened when the URI cannot be built.
            if (data.isNullOrEmpty()) return

            // The tag hint is left empty when the address URI already carries a destination tag or
            // the currency is not flagged; otherwise the resolver formats it.
            val destinationTag = if (cryptoAddress.getParams(address).contains(CryptoUriField.DESTINATION_TAG) || !currency.isFlaggedCrypto()) {
                ""
            } else {
                CryptoTagResolver.resolve(currency).formatQrCodeMessage(currency, resources)
            }

            router.toQrCode(
                    resources.getString(R.string.share_crypto_address_label_address_format, currency),
                    destinationTag,
                    data)
        }
    }

    override fun onDismiss() = router.showConfirmation()

    override fun onCopyAddress(address: CryptoAddress) {
        // Does nothing when the address has no federation address.
        address.federationAddress?.let {
            val data = resources.getText(R.string.send_crypto_label_federation_address)
            router.toQrCode(data, data = it)
        }
    }

    override fun onAttach(output: TransferInDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)
        // hasData reports whether a pair has loaded, and the observer's progress and error
        // settings depend on it.
        accountObserver = observerFactory
                .newStreamBuilder<Pair<Account, GlobalActions>>(
                        progressBehavior = ProgressBehavior.WHILE_EMPTY,
                        progressType = ProgressType.BLOCKING,
                        hasData = { accountAndActions != null },
                        defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA)
                .addNextAction(::onAccountAndActionsLoaded)
                .build()
    }

    override fun onBind(view: TransferInDetailsContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)

        // combineLatest emits once both streams have emitted and again whenever either one does,
        // so each account or actions update rebuilds the section.
        bindObservable(Observable
                .combineLatest(
                        accountUseCase.accountStream(args.accountId),
                        actionsUseCase.actionsStream(),
                        BiFunction<Account, GlobalActions, Pair<Account, GlobalActions>> { account, actions ->
                            account to actions
                        }
                ), accountObserver)
    }

    private fun onAccountAndActionsLoaded(data: Pair<Account, GlobalActions>) {
        accountAndActions = data
        // Passes the actions' isStellarAllowed flag for the federation address along with the
        // account and picker type.
        val section = factory.presentDetails(data.first, args.selectedType, this, data.second.federationAddress.isStellarAllowed)
        this.section = section
        // An absent section or one with no data sets leaves nothing to show, so the screen closes.
        if (section == null || section.data.isEmpty()) {
            router.close()
        } else {
            displaySelectedData()
        }
    }

    /**
     * index must lie within section.data; displaySelectedData keeps it in range.
     */
    private fun buildItem(section: TransferInDetails, index: Int): TransferInDetailsViewState {
        val data = section.data[index]
        return TransferInDetailsViewState(
                section.title,
                data.detailItems,
                switchButtonCaption = if (section.data.size > 1) data.switchButtonCaption else "",
                // moves to the next data set; displaySelectedData wraps around to the first one
                switchButtonAction = {
                    selectedData++
                    displaySelectedData()
                },
                shareAction = { onItemClicked(data) })
    }

    private fun onItemClicked(info: TransferInDetailsData) {
        val account = accountAndActions?.first
        if (account is FiatAccount) {
            // Tracking fires only for fiat accounts, with an empty code when the currency is
            // missing.
            tracker.shareBankAccountDetails(accountAndActions?.first?.currency?.code ?: "")
        }
        // The details list is formatted into a single text for the message.
        router.showMessage(TransferInDetailsFormatter.toDisplayText(info.detailList))
    }
}

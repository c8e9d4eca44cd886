/*
 * Presents the ways to send money out of a fiat account as a bottom-sheet list with a stablecoin
 * section and a bank-transfer section. onAttach builds an observer that calls showDestinations.
 * onBind subscribes that observer to the account stream, seeded with the args account. Every
 * emitted account rebuilds the list through SendActionFactory. Each item's selector holds this
 * presenter and reports a choice back through onDestinationSelected, which passes it to the
 * router.
 */
package com.obdavex.presenters.transfer.out.selectDestination

import com.obdavex.R
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.fiat.FiatAccountsUseCase
import com.obdavex.model.accounts.FiatAccount
import com.obdavex.model.bankTransfer.BankTransferOutDestination
import com.obdavex.presenters.topupactions.SendActionFactory
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.SectionItem
import app.util.emptyToNull

class BankTransferOutDestinationPresenterImpl(
    private val result: BankTransferOutDestinationRouter,
    args: BankTransferOutDestinationArgs,
    private val fiatAccountsUseCase: FiatAccountsUseCase,
    private val transferTypeItemsFactory: SendActionFactory
) : BasePresenterImpl<BankTransferOutDestinationContract.View>(), BankTransferOutDestinationPresenter {

    private var account = args.account

    /**
     * Created in onAttach and read in onBind, so onAttach has to run first or the lateinit access
     * throws.
     */
    private lateinit var accountObserver: TagObserver<FiatAccount>

    override fun onAttach(output: BankTransferOutDestinationContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        accountObserver = observerFactory.newStreamBuilder<FiatAccount>(
            defaultErrorBehavior = PresenterDataMode.SUPPRESS,
            progressBehavior = ProgressBehavior.NEVER
        )
            .addNextAction(::showDestinations)
            .build()
    }

    override fun onBind(view: BankTransferOutDestinationContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)

        // startWith emits the args account before anything from the stream, so the list can be
        // drawn at once; a new stream is built on every bind.
        val accountObservable = fiatAccountsUseCase
            .accountStream(accountId = account.id)
            .startWith(account)

        bindObservable(accountObservable, accountObserver)
    }

    /**
     * Rebuilds the list on each emission from the emitted account, which shadows the field; a
     * header is added only when its section has an item, and stablecoins come before bank
     * transfers.
     */
    private fun showDestinations(account: FiatAccount) {
        val items = mutableListOf<BottomSheetItem>()

        transferTypeItemsFactory.createSendStablecoinItem(
            account,
            clickAction = BankTransferOutDestinationStableCoinSelector(transferTypeItemsFactory, this@BankTransferOutDestinationPresenterImpl, account)
        )?.let {
            items.add(SectionItem(id = "stablecoins", titleRes = R.string.bank_details_type_section_stablecoins))
            items.add(it)
        }

        // listOfNotNull drops factory calls that return null, local before SWIFT; if emptyToNull
        // then yields null, the bank-transfers header is left out too.
        val bankTransfers = listOfNotNull(
            transferTypeItemsFactory.createSendLocalItem(
                account,
                clickAction = BankTransferOutDestinationLocalSelector(transferTypeItemsFactory, this@BankTransferOutDestinationPresenterImpl, account)
            ),
            transferTypeItemsFactory.createSendSwiftItem(
                account,
                clickAction = BankTransferOutDestinationInternationalSelector(transferTypeItemsFactory, this@BankTransferOutDestinationPresenterImpl, account)
            )
        ).emptyToNull()

        bankTransfers?.let {
            items.add(SectionItem(id = "bank-transfers", titleRes = R.string.bank_details_type_section_bank))
            items.addAll(it)
        }

        view.showDestinations(items)
    }

    internal fun onDestinationSelected(destination: BankTransferOutDestination) {
        result.navigateTo(destination)
    }
}

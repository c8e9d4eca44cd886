/*
 * Copies a crypto account's address or federation address to the clipboard and shows a
 * confirmation push, or opens the full copy screen when the account needs one. onAttach builds two
 * observers: one stores the latest GlobalActions and is bound to actionsUseCase in onBind, the
 * other decides how to copy. onCopyAddressRequested combines the actions stream with the requested
 * account and currency, takes the first result and feeds it to the second observer. Whether
 * federation addresses may be used comes from GlobalActions, and onAddressCopied copies nothing
 * while lastActions is null.
 */
package com.obdavex.presenters.common.copyCryptoAddress.presenter

import android.content.res.Resources
import com.evernote.android.state.State
import com.obdavex.R
import com.obdavex.clipboard.Clipboard
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.model.accounts.CryptoAccount
import com.obdavex.model.accounts.CryptoAddress
import com.obdavex.model.actions.GlobalActions
import com.obdavex.model.currency.Currency
import com.obdavex.presenters.copycryptoaddress.CopyCryptoAddressContract
import com.obdavex.presenters.copycryptoaddress.CopyCryptoAddressRouter
import com.obdavex.utils.cryptotag.CryptoTagResolver
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3

class CopyCryptoAddressPresenter(private val router: CopyCryptoAddressRouter,
                                 private val clipboard: Clipboard,
                                 private val inAppPush: InAppPush,
                                 private val resources: Resources,
                                 private val actionsUseCase: GlobalActionsUseCase)
    : BasePresenterImpl<BaseView>(), CopyCryptoAddressContract {

    /**
     * Saved and restored with instance state by the state library, so hasData can count it after a
     * restore.
     */
    @State
    private var lastActions: GlobalActions? = null

    fun getLastActions(): GlobalActions? = lastActions

    fun setLastActions(actions: GlobalActions?) {
        lastActions = actions
    }

    /**
     * Both observers are created in onAttach and used from onBind on, so onAttach must run first
     * or the lateinit access throws.
     */
    private lateinit var actionsObserver: TagObserver<GlobalActions>

    private lateinit var copyAddressActionsObserver: TagObserver<Triple<GlobalActions, CryptoAccount, Currency?>>

    override fun onBind(view: BaseView, restored: Boolean) {
        super.onBind(view, restored)

        bindObservable(actionsUseCase.actionsStream(), actionsObserver)
    }

    override fun onAttach(output: BaseView, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // WHILE_EMPTY is paired with hasData, where a non-null lastActions counts as data; each
        // emitted GlobalActions is stored through setLastActions.
        actionsObserver = observerFactory.newStreamBuilder<GlobalActions>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.SIMPLE,
                hasData = { lastActions != null },
                defaultErrorBehavior = PresenterDataMode.SHOW_ALL)
                .apply {
                    // With a BehaviorSubject, a later subscriber to this stream, such as the
                    // combineLatest in onCopyAddressRequested, receives the latest GlobalActions
                    // at once.
                    withSubjectFactory(BehaviorSubjectFactory)
                    addNextAction { setLastActions(it) }
                }
                .create()

        copyAddressActionsObserver = observerFactory.newBuilder<Triple<GlobalActions, CryptoAccount, Currency?>>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.SIMPLE)
                .apply {
                    addNextAction {
                        val (actions, account, _) = it
                        val address = requireNotNull(account.address)
                        // Example: no alt address, a destination tag, a non-empty federation
                        // address and isStellarAllowed true make useFederationAddress true, so the
                        // tag does not force the screen and the address is copied directly; with
                        // isStellarAllowed false the same account opens the copy screen.
                        val useFederationAddress =
                                !address.federationAddress.isNullOrEmpty() && actions.federationAddress.isStellarAllowed
                        // экран копирования нужен для альтернативного адреса или тега без federation-адреса
                        if (account.hasAltAddress() || address.hasDestinationTag && !useFederationAddress) {
                            router.showCopyCryptoAddress(account, account.currency)
                        } else {
                            // onAddressCopied re-checks the federation rule against lastActions,
                            // not against the actions in this triple.
                            onAddressCopied(address)
                        }
                    }
                }
                .create()
    }

    /**
     * Returns early while isAllSubscribed reports the copy observer as subscribed, so repeated
     * taps during a pending copy are dropped.
     */
    override fun onCopyAddressRequested(account: CryptoAccount, currency: Currency) {
        if (isAllSubscribed(copyAddressActionsObserver)) return

        // combineLatest emits only after the actions stream has a value, and firstOrError keeps
        // that first triple and ends. The combiner ignores its last two arguments and uses the
        // captured account and currency.
        val observable: Single<Triple<GlobalActions, CryptoAccount, Currency?>>
                = Observable.combineLatest(
                actionsObserver.observable,
                Observable.just(account),
                Observable.just(currency),
                Function3<GlobalActions, CryptoAccount, Currency?, Triple<GlobalActions, CryptoAccount, Currency?>> { actions, _, _ -> Triple(
                        actions,
                        account,
                        currency) }
        ).firstOrError()

        bindObservable(observable.toObservable(), copyAddressActionsObserver)
    }

    /**
     * Copies the federation address only when it is non-empty and Stellar is allowed, otherwise
     * the plain address, each with its own message.
     */
    override fun onAddressCopied(address: CryptoAddress) {
        lastActions?.let {
            if (!address.federationAddress.isNullOrEmpty() && it.federationAddress.isStellarAllowed) {
                clipboard.setText(address.federationAddress)
                inAppPush.showMessage(resources.getText(R.string.copy_crypto_federation_address_success_address_copied))
            } else {
                clipboard.setText(address.address)
                inAppPush.showMessage(resources.getText(R.string.copy_crypto_address_success_address_copied))
            }
        }
    }

    /**
     * Copies the destination tag rather than the address; the success text is resolved by
     * CryptoTagResolver for the given currency.
     */
    override fun onAddressCopiedWithCurrency(address: CryptoAddress, currency: Currency) {
        clipboard.setText(address.destinationTag)
        inAppPush.showMessage(resources.getText(CryptoTagResolver.resolve(currency).copyCryptoAddressSuccessTagCopiedResId))
    }
}

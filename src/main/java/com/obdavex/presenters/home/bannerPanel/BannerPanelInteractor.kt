/*
 * Builds the home screen's banner list from seven independent sources: bonus account,
 * verification, connectivity, service state, card ordering, linked-card confirmation and token
 * actions. Each observe method maps its source to a present or absent Optional banner.
 * observeBanners combines them, drops the absent ones and sorts the rest. It stores the resulting
 * count in BannerAmountStore, and the next call to observeBanners reads that count to start with
 * that many placeholder NoneBanners. The connectivity and service-state streams come from the
 * event bus and are seeded with the current value, so they emit at once instead of holding back
 * the combined list.
 */
package com.obdavex.presenters.home.bannerPanel

import app.common.util.optional.Optional
import com.obdavex.di.cache.EventBus
import app.common.util.optional.orNull
import com.obdavex.di.actions.TokenActionsUseCase
import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.card.linking.CardsPresenceSource
import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.core.components.network.connectivity.ConnectivityEvent
import com.obdavex.core.components.network.connectivity.NetworkStatus
import com.obdavex.core.components.preferences.BannerAmountStore
import com.obdavex.core.components.preferences.DeviceStateStorage
import com.obdavex.model.serviceState.ServiceState
import com.obdavex.core.components.preferences.ServiceStateHolder
import com.obdavex.domain.accounts.bonus.BonusAccountUseCase
import com.obdavex.domain.card.CardsUseCase
import com.obdavex.domain.card.OrderCardInteractor
import com.obdavex.model.accounts.CardFormat
import com.obdavex.model.profile.VerificationStatus
import com.obdavex.presenters.home.bannerPanel.banner.BannerBase
import com.obdavex.presenters.home.bannerPanel.banner.RewardCenterBanner
import com.obdavex.presenters.home.bannerPanel.banner.ConfirmLinkedCardsBanner
import com.obdavex.presenters.home.bannerPanel.banner.MaintenanceBanner
import com.obdavex.presenters.home.bannerPanel.banner.NoneBanner
import com.obdavex.presenters.home.bannerPanel.banner.OfflineBanner
import com.obdavex.presenters.home.bannerPanel.banner.OrderCardBanner
import com.obdavex.presenters.home.bannerPanel.banner.VerificationBanner
import com.obdavex.presenters.home.bannerPanel.banner.ObdavexTokensBanner
import com.obdavex.presenters.verification.flow.VerificationStatusReducer
import com.obdavex.utils.retry.RetryHandler
import com.obdavex.utils.retry.retryWithDefault
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.math.BigDecimal

/**
 * Each observe method is public and can be subscribed to on its own. The two preference stores and
 * the connectivity check are read synchronously when the stream is assembled, not when events
 * arrive.
 */
class BannerPanelInteractor(
    private val rxBus: EventBus,
    private val systemPreferences: DeviceStateStorage,
    private val networkStateListener: NetworkStatus,
    private val confirmableExternalCardsUseCase: CardsPresenceSource,
    private val verificationUseCase: VerificationUseCase,
    private val bonusAccountUseCase: BonusAccountUseCase,
    private val bonusAmountFormatter: BalanceWithCurrencyFormatter,
    private val orderCardUseCase: OrderCardInteractor,
    private val otherPreferences: BannerAmountStore,
    private val verificationStatusReducer: VerificationStatusReducer,
    private val cardsUseCase: CardsUseCase,
    private val obdavexTokenActionsUseCase: TokenActionsUseCase
) : BannerUseCase {

    /**
     * Emits the visible banners sorted by BannerType.order, lowest first. Each source falls back
     * to Optional.absent() through retryWithDefault. combineLatest emits nothing until all seven
     * sources have emitted at least once.
     */
    override fun observeBanners(): Observable<List<BannerBase>> {
        // The combiner gets the latest values as an Array<Any> in the list's order, but sorting
        // makes that order irrelevant. For example, if only the offline banner (order 102) and the
        // reward centre banner (order 1) are present, the result is [RewardCenter, Offline].
        // sortedBy is stable, so equal orders keep their list position. The placeholder count
        // passed to startWith is computed when observeBanners is called, not on subscribe, and a
        // stored count of 0 emits an empty list first.
        return Observable.combineLatest(
            listOf(
                observeBonusAccount().retryWithDefault(Optional.absent()),
                observeVerification().retryWithDefault(Optional.absent()),
                observeNetworkStatus().retryWithDefault(Optional.absent()),
                observeServiceStatus().retryWithDefault(Optional.absent()),
                observeOrderCardBanner().retryWithDefault(Optional.absent()),
                observeConfirmLinkedCards().retryWithDefault(Optional.absent()),
                observeObdavexTokenActions().retryWithDefault(Optional.absent())
            ),
            Function<Array<Any>, List<BannerBase>> { banners ->
                banners.asSequence()
                    .filterIsInstance<Optional<*>>()
                    .mapNotNull { it.orNull() as? BannerBase }
                    .sortedBy { it.bannerType.order }
                    .toList()
            }
        ).doOnNext { otherPreferences.lastKnownAmountOfBanners = it.size.toLong() }
            // placeholders for the last known number of banners until the streams emit
            .startWith(List<BannerBase>(otherPreferences.lastKnownAmountOfBanners.toInt()) { NoneBanner.getNone() })
    }

    /**
     * The token banner shows while the discount is active or waits for verification.
     */
    fun observeObdavexTokenActions(): Observable<Optional<ObdavexTokensBanner>> {
        // Either flag alone is enough. For example, an inactive discount that is still pending
        // verification yields the banner. A new banner instance is built on every upstream
        // emission.
        return obdavexTokenActionsUseCase
            .tokenActions()
            .map { tokenActions ->
                if (tokenActions.isDiscountActive || tokenActions.isDiscountPendingVerification) {
                    Optional.of(ObdavexTokensBanner())
                } else {
                    Optional.absent<ObdavexTokensBanner>()
                }
            }
    }

    /**
     * Only PENDING shows a banner; any other status gives absent.
     */
    fun observeVerification(): Observable<Optional<VerificationBanner>> {
        // The check is set membership, so adding another status here is enough to show the banner
        // for it too.
        val pendingStatuses = setOf(VerificationStatus.PENDING)
        return verificationUseCase
            .observeVerificationInfo()
            .map { verificationInfo ->
                if (verificationInfo.verificationStatus in pendingStatuses) {
                    Optional.of(VerificationBanner())
                } else {
                    Optional.absent<VerificationBanner>()
                }
            }
    }

    /**
     * distinctUntilChanged skips equal consecutive account values, so the amount is not
     * re-formatted and no duplicate is emitted. An absent account hides the banner; a zero or
     * missing amount shows the banner without a balance.
     */
    fun observeBonusAccount(): Observable<Optional<out BannerBase>> {
        // compareTo is used instead of equals because BigDecimal.equals also compares scale. An
        // amount of 0.00 compares equal to ZERO, so the balance text is dropped, whereas
        // 0.00.equals(ZERO) would be false and the zero would be shown.
        return bonusAccountUseCase.accountStream()
            .distinctUntilChanged()
            .map { optionalAccount ->
                optionalAccount.orNull()
                    ?.let { bonusAccount ->
                        Optional.of<BannerBase>(
                            RewardCenterBanner(
                                accountId = bonusAccount.id,
                                accountBalance = bonusAccount.balance
                                    ?.takeIf { balance -> balance.amount.let { it != null && it.compareTo(BigDecimal.ZERO) != 0 } }
                                    ?.let { balance -> bonusAmountFormatter.format(balance) }
                            )
                        )
                    }
                    ?: Optional.absent<BannerBase>()
            }
    }

    /**
     * Emits the offline banner while disconnected and absent while connected. The initial value
     * comes from networkStateListener, so the combined banner list does not wait for the first
     * connectivity event.
     */
    fun observeNetworkStatus(): Observable<Optional<OfflineBanner>> {
        // retryWhen sits upstream of startWith, so a retry re-subscribes only to the bus and does
        // not emit the seed value again.
        return rxBus.observe<ConnectivityEvent>(ConnectivityEvent::class.java)
            .retryWhen(RetryHandler.create())
            .map { it.isConnected }
            .startWith(networkStateListener.isConnected())
            .map { Optional.fromNullable(if (it) null else OfflineBanner()) }
    }

    /**
     * Seeded with the stored state. The banner shows only for MAINTENANCE.
     */
    fun observeServiceStatus(): Observable<Optional<MaintenanceBanner>> {
        // The same ordering as the network stream applies: retries re-subscribe to the bus only,
        // and the stored state from systemPreferences is emitted once as the first value. Any
        // state other than MAINTENANCE maps to absent.
        return rxBus.observe<ServiceStateHolder>(ServiceStateHolder::class.java)
            .retryWhen(RetryHandler.create())
            .map { it.serviceState }
            .startWith(systemPreferences.getServiceState())
            .map { it == ServiceState.MAINTENANCE }
            .map { Optional.fromNullable(if (it) MaintenanceBanner() else null) }
    }

    /**
     * Emits only after both sources have emitted, then on every change of either. The banner
     * appears only when there is no plastic card and at least one card exists. (false, true) gives
     * the banner; (true, true) and (anything, false) give absent.
     */
    fun observeOrderCardBanner(): Observable<Optional<BannerBase>> {
        return Observable.combineLatest(
            orderCardUseCase.hasCardsOfFormat(CardFormat.PLASTIC),
            cardsUseCase.isAnyCardExists(),
            BiFunction<Boolean, Boolean, Optional<BannerBase>> { isCardOrdered, hasCards ->
                if (isCardOrdered.not() && hasCards) {
                    Optional.of<BannerBase>(OrderCardBanner())
                } else {
                    Optional.absent<BannerBase>()
                }
            }
        )
    }

    /**
     * A true value from the cards source shows the confirm banner; false hides it.
     */
    fun observeConfirmLinkedCards(): Observable<Optional<ConfirmLinkedCardsBanner>> =
        confirmableExternalCardsUseCase
            .observeHasCards()
            .map { hasCards ->
                if (hasCards) {
                    Optional.of(ConfirmLinkedCardsBanner())
                } else {
                    Optional.absent<ConfirmLinkedCardsBanner>()
                }
            }
}

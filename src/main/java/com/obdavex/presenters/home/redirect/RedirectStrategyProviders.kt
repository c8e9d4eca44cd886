/*
 * Holds one javax.inject Provider for each redirect strategy, so a caller can get only the
 * strategy it needs. The none case is supplied as an EmptyRedirectObserver.
 */
package com.obdavex.presenters.home.redirect

import javax.inject.Provider

class RedirectStrategyProviders(
    val accountDetailsProvider: Provider<AccountDetailsRedirectStrategy>,
    val bonusAccountDetailsProvider: Provider<BonusAccountDetailsRedirectStrategy>,
    val addFundsProvider: Provider<AddFundsRedirectStrategy>,
    val noneProvider: Provider<EmptyRedirectObserver>,
    val orderCardWaitingListProvider: Provider<OrderCardWaitingListStrategy>,
    val sendFundsProvider: Provider<SendFundsRedirectStrategy>,
    val exchangeFundsProvider: Provider<ExchangeFundsRedirectStrategy>,
    val verificationProvider: Provider<VerificationStrategy>,
    val activateAccountProvider: Provider<ActivateAccountRedirectStrategy>)

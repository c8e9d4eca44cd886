/*
 * Lists each redirect kind with a function that picks its strategy from RedirectStrategyProviders,
 * which RedirectPresenterArgs.createStrategy calls. NONE is the default kind and is served by
 * noneProvider.
 */
package com.obdavex.presenters.home.redirect

enum class RedirectType(val strategyBuilder: (RedirectStrategyProviders) -> BaseRedirectStrategy) {
    CARDS_WAITING_LIST({ it.orderCardWaitingListProvider.get() }),
    ADD_FUNDS({ it.addFundsProvider.get() }),
    SEND_FUNDS({ it.sendFundsProvider.get() }),
    EXCHANGE_FUNDS({ it.exchangeFundsProvider.get() }),
    ACCOUNT_DETAILS({ it.accountDetailsProvider.get() }),
    BONUS_ACCOUNT_DETAILS({ it.bonusAccountDetailsProvider.get() }),
    VERIFICATION({ it.verificationProvider.get() }),
    ACCOUNT_ACTIVATION({ it.activateAccountProvider.get() }),
    NONE({ it.noneProvider.get() })
}

/*
 * Streams verification info for an exchange. Three triggers feed it: global exchange actions whose
 * status needs verification, the account at args.toAccountId when its exchangeTo action needs
 * verification, and the account at args.fromAccountId when its exchangeFrom action does. Each
 * trigger becomes Unit, and the triggers are merged.
 */
package com.obdavex.presenters.exchange

import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.di.actions.GlobalActionsUseCase
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.exchange.presenter.ExchangeArgs
import com.obdavex.presenters.verification.flow.VerificationInfoProvider
import io.reactivex.Observable

class ExchangeVerificationProvider(
  private val globalActions: GlobalActionsUseCase,
  private val accountsUseCase: AccountsUseCase,
  internal val verificationUseCase: VerificationUseCase,
  private val args: ExchangeArgs
) : VerificationInfoProvider {

    override fun verificationInfoStream(): Observable<ExtendedVerificationInfo> {
        // merge keeps all three sources subscribed. Each passing item makes switchMap drop the
        // current verification query and subscribe anew, so only the latest query emits. Nothing
        // is emitted until some source passes its filter.
        return Observable.merge(
          globalActions
            .exchangeActions()
            .filter(ExchangeActionsFilter)
            .map(ExchangeActionsConsumer),

          accountsUseCase
            .accountStream(args.toAccountId)
            .filter(SourceAccountFilter)
            .map(SourceAccountConsumer),

          accountsUseCase
            .accountStream(args.fromAccountId)
            .filter(TargetAccountFilter)
            .map(TargetAccountConsumer)
        ).switchMap(VerificationInfoSwitchMapper(this))
    }
}

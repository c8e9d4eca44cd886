/*
 * Converts balances between currencies with ReferenceRatesUseCase sell rates and builds
 * per-account maps of converted balances from AccountsUseCase streams. Both public streams rebuild
 * their conversions through switchMap whenever the accounts change, which drops the older inner
 * streams, and they drop consecutive equal maps. convertBalance is the shared step:
 * AccountBalancesMapper calls it for each account, and SecondaryBalanceMapper calls sumBalances
 * when convert is set.
 */
package com.obdavex.domain.balance

import app.common.util.optional.Optional
import com.obdavex.domain.accounts.AccountsUseCase
import com.obdavex.domain.accounts.filter.AccountFilter
import com.obdavex.domain.accounts.filter.AccountsType
import com.obdavex.domain.rate.ReferenceRatesUseCase
import com.obdavex.model.accounts.Balance
import com.obdavex.model.currency.Currency
import com.obdavex.utils.Numbers
import io.reactivex.Observable
import java.math.BigDecimal

class ExchangeBalanceUseCaseImpl(private val accountsUseCase: AccountsUseCase,
                                        private val ratesFacade: ReferenceRatesUseCase) : ExchangeBalanceUseCase {

    override fun accountsBalancesInCurrencyStream(targetCurrency: Currency,
                                                  accountsType: AccountFilter,
                                                  cardsType: AccountsType): Observable<Map<String, AccountWithSecondaryBalance>> {

        // Each new account list replaces the previous conversion stream, so only the latest list
        // is converted.
        return accountsUseCase.accountsStream(accountsType, cardsType).switchMap(AccountsBalanceCombiner(this, targetCurrency)).distinctUntilChanged()
    }


    override fun approximatelyAmountAfterExchange(sourceAccountId: String, accountsType: AccountFilter, cardsType: AccountsType, convert: Boolean): Observable<Map<String, AccountWithSecondaryBalance>> {

        // combineLatest waits until both the source account and the account list have emitted,
        // then re-pairs them on each later emission from either.
        return Observable.combineLatest(
                accountsUseCase.accountStream(sourceAccountId),
                accountsUseCase.accountsStream(accountsType, cardsType),
                AccountPairCombiner
        ).switchMap(AccountBalancesMapper(this, convert)).distinctUntilChanged()
    }



    /**
     * A balance already in the target currency passes through unchanged. Otherwise amount and
     * totalAmount are converted separately: a balance of amount 10 and total 12 in A, converted to
     * B, runs two sell queries and emits Balance(convertedAmount, B, convertedTotal, precision of
     * B).
     */
    fun convertBalance(balance: Balance, targetCurrency: Currency): Observable<Balance> {
        val fromCurrency = balance.currency
        if (fromCurrency == targetCurrency) {
            return Observable.just<Balance>(balance)
        } else {

            // A null amount or source currency skips the rate query and emits Optional.absent() at once, so
            // combineLatest still gets a value.
            val sellAmountConverter: (amount: BigDecimal?) -> Observable<Optional<BigDecimal>> = { amount ->
                if(amount == null || fromCurrency == null) {
                    Observable.just<Optional<BigDecimal>>(Optional.absent<BigDecimal>())
                } else {
                    ratesFacade.sellStream(amount, fromCurrency, targetCurrency, inverse = true)
                            .map(OptionalAmountMapper)
                }
            }

            return Observable.combineLatest(sellAmountConverter(balance.amount),
                    sellAmountConverter(balance.totalAmount),
                    BalanceCombiner(targetCurrency)).distinctUntilChanged()
        }
    }


    /**
     * Throws IllegalArgumentException unless both balances share a currency, and the result keeps
     * the currency of first.
     */
    internal fun sumBalances(first: Balance, second: Balance): Balance {
        if (first.currency != second.currency) {
            throw IllegalArgumentException("You have to use same currency for calculate sum. First currency = ${first.currency}, second currency = ${second.currency} ")
        }
        val amount = Numbers.sum(first.amount, second.amount)

        val totalAmount = Numbers.sum(first.totalAmount, second.totalAmount)

        return Balance(amount, first.currency, totalAmount)
    }
}

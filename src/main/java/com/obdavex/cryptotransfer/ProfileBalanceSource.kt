/*
 * Derives the observed value from profile updates. Each complete profile is reduced to its
 * two-factor flag, and switchMap drops the previous inner stream on every new profile emission, so
 * only the stream for the latest flag is followed.
 */
package com.obdavex.cryptotransfer

import com.obdavex.config.ConfigProvider
import com.obdavex.model.currency.Currency
import com.obdavex.profile.domain.ProfileUseCase
import app.common.util.optional.Optional
import io.reactivex.Observable
import java.math.BigDecimal

class ProfileBalanceSource(private val profileUseCase: ProfileUseCase,
                           internal val configService: ConfigProvider
) : BalanceSource {

    override fun observeBalance(currency: Currency): Observable<Optional<BigDecimal>> =
            profileUseCase.observeCompleteProfile()
                    .map(TwoFactorEnabledPredicate)
                    .switchMap(BalanceOnTwoFactorMapper(this, currency))
}

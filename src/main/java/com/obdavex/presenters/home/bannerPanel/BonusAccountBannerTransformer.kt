/*
 * Builds an optional reward center banner from an optional bonus account, passing
 * EmptyBannerSupplier to a as its supplier of an absent result.
 */
package com.obdavex.presenters.home.bannerPanel

import app.common.util.optional.c
import com.google.common.base.Optional
import com.obdavex.model.accounts.BonusAccount
import com.obdavex.presenters.home.bannerPanel.banner.RewardCenterBanner
import io.reactivex.functions.Function
import java.math.BigDecimal

class BonusAccountBannerTransformer(
        private val useCase: BannerPanelInteractor
) : Function<Optional<BonusAccount>, Optional<out RewardCenterBanner>> {

    /**
     * The balance is kept only when its amount is non-null and compareTo ZERO is nonzero, which
     * ignores scale: 0 and 0.00 both give a null accountBalance, while 5.00 goes through
     * bonusAmountFormatter.
     */
    override fun apply(
            optionalAccount: Optional<BonusAccount>
    ): Optional<out RewardCenterBanner> = optionalAccount.c { bonusAccount ->
        RewardCenterBanner(
                accountId = bonusAccount.id,
                accountBalance = bonusAccount.balance
                        ?.takeIf { balance -> balance.amount.let { it != null && it.compareTo(BigDecimal.ZERO) != 0 } }
                        ?.let { useCase.bonusAmountFormatter.format(it) })
    }.a(EmptyBannerSupplier)
}

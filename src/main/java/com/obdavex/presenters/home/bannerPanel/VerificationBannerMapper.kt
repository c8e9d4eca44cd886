/*
 * Decides whether to show a VerificationBanner from extended verification info, requiring three
 * conditions at once.
 */
package com.obdavex.presenters.home.bannerPanel

import com.google.common.base.Optional
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.home.bannerPanel.banner.VerificationBanner
import com.obdavex.presenters.verification.flow.VerificationStrategy
import io.reactivex.functions.Function

class VerificationBannerMapper(
        private val useCase: BannerPanelInteractor,
        private val hiddenTypes: Set<*>
): Function<ExtendedVerificationInfo, Optional<VerificationBanner>> {
    override fun apply(info: ExtendedVerificationInfo): Optional<VerificationBanner> {
        // Because hiddenTypes is Set<*>, contains accepts the status directly and matches it by
        // equals.
        val isHiddenType = hiddenTypes.contains(info.verificationStatus)
        // A true result from the reducer's check under HANDLE_WARNINGS hides the banner.
        val isDisplaySuppressed = useCase.verificationStatusReducer.check(
                info,
                VerificationStrategy.HANDLE_WARNINGS)
        // For example, a status not in hiddenTypes with check false still gives absent when
        // isIdentityEnabled is false.
        val shouldShowBanner = !isHiddenType &&
                !isDisplaySuppressed &&
                info.isIdentityEnabled
        return if (shouldShowBanner) {
            Optional.of(VerificationBanner())
        } else {
            Optional.absent()
        }
    }
}

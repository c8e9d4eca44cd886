/*
 * Signs a user up. It combines the stored affiliate code and referral nickname from
 * ReferrerUseCase into a ReferralLink, then passes them with the form fields to
 * SignUpRepository.signUp2.
 */
package com.obdavex.domain.auth

import com.obdavex.d.signUp.SignUpRepository
import com.obdavex.domain.referral.ReferrerUseCase
import com.obdavex.utils.nullIfEmpty
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.BiFunction

class SignUpUseCaseImpl(private val signUpService: SignUpRepository,
                        private val referrerUseCase: ReferrerUseCase)
    : SignUpUseCase {

    override fun signUp(firstName: String,
                        lastName: String,
                        email: String,
                        password: String,
                        referrerNickname: String?,
                        agreed: Boolean): Completable {

        // The empty-string defaults keep Maybe.zip from completing empty, which would skip signUp2
        // entirely.
        return Maybe.zip(referrerUseCase.affiliateCode.defaultIfEmpty(""),
                referrerUseCase.referralNickname.defaultIfEmpty(""),
                BiFunction { code, nickname -> ReferralLink(code, nickname) })
                .flatMapCompletable {
                    // A non-null referrerNickname argument overrides the stored nickname.
                    signUpService.signUp2(firstName, lastName, email, password,
                            it.affiliateCode.nullIfEmpty(), referrerNickname ?: it.referrerNickname.nullIfEmpty(), agreed)
                }
    }
}

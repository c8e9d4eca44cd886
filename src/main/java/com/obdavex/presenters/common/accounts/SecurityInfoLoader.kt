/*
 * Loads security info for one card when its details may be read, and emits absent otherwise. It is
 * used as the switchMap function on the card's permission flag.
 */
package com.obdavex.presenters.common.accounts

import app.common.util.optional.Optional
import com.obdavex.model.accounts.SecurityCardInfo
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class SecurityInfoLoader(
    private val useCase: CardSecurityInfoViewModelUseCaseImpl,
    private val cardId: String
) : Function<Boolean, Observable<Optional<SecurityCardInfo>>> {

    override fun apply(hasDetails: Boolean): Observable<Optional<SecurityCardInfo>> {
        // The provider's result is wrapped as a present Optional and converted to an Observable.
        return if (hasDetails) {
            useCase.securityCardInfoUseCase
                .getSecurityCardInfo(cardId)
                .map(SecurityCardInfoToOptional.instance)
                .toObservable()
        } else {
            // Emitting absent at once lets combineLatest emit even when details are not allowed.
            Observable.just(Optional.absent())
        }
    }

}

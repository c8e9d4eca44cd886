package com.obdavex.account.factory

import com.obdavex.model.profile.ExtendedVerificationInfo
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class FraudCheckPipeline(val service: VerificationInfoStreamImpl)  :
        Function<ExtendedVerificationInfo, Observable<ExtendedVerificationInfo>> {

    // Emits the info only for a fraud type other than NONE that is not already stored in the cache
    override fun apply(verificationInfo: ExtendedVerificationInfo) : Observable<ExtendedVerificationInfo> {
        // Order matters. The reset must run before the NONE filter, and the cache write must
        // follow the expiry check, so the check sees the state from before this emission.
        return Observable
                .just(verificationInfo)
                .map(FraudTypeMapper)
                .doOnNext(FraudCacheResetter(this))
                .filter(NonNoneFraudFilter)
                .filter(CachedFraudFilter(this))
                .doOnNext(FraudCacheWriter(this))
                .map(ConstantVerificationInfoMapper(verificationInfo))
    }
}

/*
 * Runs the acceptance action when terms were shown; when there are no terms it completes
 * immediately without doing anything.
 */
package com.obdavex.presenters.common.wxtTerms

import io.reactivex.Completable

fun invokeAcceptAction(extTermsData: ExtTermsData?): Completable {
    return if(extTermsData == null) {
        Completable.complete()
    } else {
        extTermsData.acceptAction.invoke()
    }
}

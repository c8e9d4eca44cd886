/*
 * Passes the concrete email-confirmation router through, typed as its contract Router.
 */
package com.obdavex.presenters.common.confirmationWithEmail

class ConfirmationRouterProvider {

    fun provideRouter(router: ConfirmationWithEmailRouterImpl): ConfirmationWithEmailContract.Router = router

}

/*
 * An RxJava Consumer that stores each received LoginInputData as the presenter's input data.
 */
package com.obdavex.presenters.login.flow

import io.reactivex.functions.Consumer

internal class CredentialsConsumer(
    private val presenter: LoginPresenterImpl
) : Consumer<LoginPresenterImpl.LoginInputData> {

    override fun accept(data: LoginPresenterImpl.LoginInputData) {
        presenter.setInputData(data)
    }
}

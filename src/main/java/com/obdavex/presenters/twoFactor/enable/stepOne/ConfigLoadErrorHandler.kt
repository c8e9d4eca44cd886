/*
 * Error handler for the config stream. If no config has loaded yet, it either closes the screen
 * and shows the error or offers a retry dialog; otherwise it only shows the error.
 */
package com.obdavex.presenters.twoFactor.enable.stepOne

internal class ConfigLoadErrorHandler(private val presenter: TwoFactorEnableFirstStepPresenterImpl) : (Throwable) -> Boolean {

    override fun invoke(it: Throwable): Boolean {
        if(presenter.authConfig == null){
            // Переводим ошибку и показываем пользователю
            val errorInfo = presenter.errorParser.parse(it)
            // Which branch runs depends on the parsed error. A retry confirmed from the dialog
            // comes back through onRetryConfirmed.
            if (errorInfo.isCustomPresenter) {
                presenter.router.close()
                presenter.view.displayError(it)
            } else {
                presenter.view.showRetryDialog(errorInfo.message.toString())
            }
        }else{
            presenter.view.displayError(it)
        }

        return true
    }

}

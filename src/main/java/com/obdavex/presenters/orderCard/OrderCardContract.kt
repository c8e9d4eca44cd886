/*
 * Contract that supplies the initial model as a one-shot RxJava Single.
 */
package com.obdavex.presenters.orderCard

import com.obdavex.presenters.orderCard.presenter.InitModel
import io.reactivex.Single

interface OrderCardContract {

    val initModel: Single<InitModel>
}

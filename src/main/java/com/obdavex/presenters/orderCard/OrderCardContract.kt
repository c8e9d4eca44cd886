package com.obdavex.presenters.orderCard

import com.obdavex.presenters.orderCard.presenter.InitModel
import io.reactivex.y

interface OrderCardContract {

    /**
     * OrderCardModule supplies InitModelProvider for this contract.
     */
    fun getInitModel(): y<InitModel>
}

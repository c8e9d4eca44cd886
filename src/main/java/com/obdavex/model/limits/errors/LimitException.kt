package com.obdavex.model.limits.errors

import com.obdavex.model.currency.Currency
import com.obdavex.model.limits.LimitsValidationModel
import java.io.Serializable

// is specialized throwable object which holds validation model,
// left with empty message
open class LimitException(open val validationModel: LimitsValidationModel) : Exception(), Serializable {
    /**
     * Read through validationModel on each access, so it always matches the model's currency.
     */
    val currency: Currency
        get() = validationModel.currency
}

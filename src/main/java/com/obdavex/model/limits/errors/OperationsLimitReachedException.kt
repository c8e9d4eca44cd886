/*
 * Base for operations-count errors; count holds whatever limit value a subclass supplies.
 */
package com.obdavex.model.limits.errors

import com.obdavex.model.limits.LimitsValidationModel

open class OperationsLimitReachedException(validationModel: LimitsValidationModel, val count: Int)
    : LimitException(validationModel)

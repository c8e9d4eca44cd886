/*
 * Operations-count error for the monthly window; a null monthly operations limit is passed on as
 * count 0.
 */
package com.obdavex.model.limits.errors

import com.obdavex.model.limits.LimitsValidationModel

class MonthlyOperationsLimitReachedException(limitsValidationModel: LimitsValidationModel)
    : OperationsLimitReachedException(limitsValidationModel, limitsValidationModel.limits.monthlyOperationsLimit?:0)

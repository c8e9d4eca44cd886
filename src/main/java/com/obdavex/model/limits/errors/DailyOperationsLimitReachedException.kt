/*
 * Operations-count error for the daily window; a null daily operations limit is passed on as count
 * 0.
 */
package com.obdavex.model.limits.errors

import com.obdavex.model.limits.LimitsValidationModel

class DailyOperationsLimitReachedException(limitsValidationModel: LimitsValidationModel)
    : OperationsLimitReachedException(limitsValidationModel, limitsValidationModel.limits.dailyOperationsLimit?:0)

/*
 * Operations-count error for the all-time window; a null all-time operations limit is passed on as
 * count 0.
 */
package com.obdavex.model.limits.errors

import com.obdavex.model.limits.LimitsValidationModel

class AllTimeOperationsLimitReachedException(limitsValidationModel: LimitsValidationModel)
    : OperationsLimitReachedException(limitsValidationModel, limitsValidationModel.limits.allTimeOperationsLimit?:0)

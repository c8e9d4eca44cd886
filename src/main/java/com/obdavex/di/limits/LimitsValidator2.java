/*
 * Declares three limit operations, each taking any number of LimitsValidationModel values and able
 * to throw LimitException; LimitsModule supplies LimitsValidator as the implementation.
 */
package com.obdavex.di.limits;

import com.obdavex.model.limits.LimitsValidationModel;
import com.obdavex.model.limits.errors.LimitException;

public interface LimitsValidator2 {

    void validateLimits(LimitsValidationModel... validationModels) throws LimitException;

    void checkLimits(LimitsValidationModel ... subscribedModels) throws LimitException;

    void applyLimits(LimitsValidationModel ... changedLimitsModels) throws LimitException;
}

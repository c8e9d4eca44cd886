/*
 * Checks amount limits and operation-count limits for one or more operations, and throws a
 * LimitException subtype when an operation is not allowed. applyLimits checks operation counts.
 * validateLimits checks amounts against daily, weekly, monthly and all-time totals, a
 * per-operation maximum and a minimum. checkLimits runs the count checks first and then the amount
 * checks. During the amount checks, the exceeded limit with the lowest adjustable amount is kept.
 * It is thrown at once if that amount is not positive, and otherwise after all the maxima have
 * been compared.
 */
package com.obdavex.di.limits

import com.obdavex.model.limits.LimitsValidationModel
import com.obdavex.model.limits.errors.AboveMaximumValueException
import com.obdavex.model.limits.errors.AdjustableAmountException
import com.obdavex.model.limits.errors.AllTimeLimitReachedException
import com.obdavex.model.limits.errors.AllTimeOperationsLimitReachedException
import com.obdavex.model.limits.errors.BelowMinimumValueException
import com.obdavex.model.limits.errors.ConflictedLimitsException
import com.obdavex.model.limits.errors.DailyLimitReachedException
import com.obdavex.model.limits.errors.DailyOperationsLimitReachedException
import com.obdavex.model.limits.errors.LimitException
import com.obdavex.model.limits.errors.MonthlyLimitReachedException
import com.obdavex.model.limits.errors.MonthlyOperationsLimitReachedException
import com.obdavex.model.limits.errors.WeeklyLimitReachedException
import com.obdavex.utils.Numbers
import java.math.BigDecimal

/**
 * Holds no fields, so every result depends only on the models passed in.
 */
internal class LimitsValidator : LimitsValidator2 {

    /**
     * Validate limits against a possibility to make an operation involving a given amount.
     *
     * @param limitsValidationModels [LimitsValidationModel]s containing amounts and limits.
     * @throws LimitException Thrown when a limit is exceeded and no positive amount is left to adjust to,
     * or when the amount is below the minimum amount.
     * @throws ConflictedLimitsException Thrown when the amount allowed by the reached limits is lower than the minimum amount.
     */
    @Throws(LimitException::class)
    override fun validateLimits(vararg limitsValidationModels: LimitsValidationModel) {
        // Models are checked in order, and the first failure throws, so later models are not
        // examined. An empty call checks nothing and returns normally.
        for (limitsModel in limitsValidationModels) {
            val limits = limitsModel.limits
            // Holds the strictest exceeded limit found so far. It is reset for each model.
            var premier: AdjustableAmountException? = null
            // Usage plus the requested amount is compared with the limit. For example, dailyUsage
            // 80 plus amount 30 gives 110, which is above a dailyLimit of 100, so the daily limit
            // is recorded. A sum equal to the limit passes.
            val aDailyLimit = arrayOf(limits.dailyUsage, limitsModel.amount)
            if (Numbers.isGreaterThan(Numbers.sum(*aDailyLimit), limits.dailyLimit)) {
                // selectStricter keeps whichever exception leaves the lower adjustable amount, so
                // when several limits are exceeded the tightest one survives.
                premier = selectStricter(premier, DailyLimitReachedException(limitsModel))
                // If the recorded exception is a LimitException with no positive adjustable
                // amount, it is thrown here and the remaining checks are skipped. The return value
                // is unused because premier already holds it.
                premier.rethrowLimitException()
            }
            val aWeeklyLimit = arrayOf(limits.weeklyUsage, limitsModel.amount)
            if (Numbers.isGreaterThan(Numbers.sum(*aWeeklyLimit), limits.weeklyLimit)) {
                premier = selectStricter(premier, WeeklyLimitReachedException(limitsModel))
                premier.rethrowLimitException()
            }
            val aMonthlyLimit = arrayOf(limits.monthlyUsage, limitsModel.amount)
            if (Numbers.isGreaterThan(Numbers.sum(*aMonthlyLimit), limits.monthlyLimit)) {
                premier = selectStricter(premier, MonthlyLimitReachedException(limitsModel))
                premier.rethrowLimitException()
            }
            val aAllTimeLimit = arrayOf(limits.allTimeUsage, limitsModel.amount)
            if (Numbers.isGreaterThan(Numbers.sum(*aAllTimeLimit), limits.allTimeLimit)) {
                premier = selectStricter(premier, AllTimeLimitReachedException(limitsModel))
                premier.rethrowLimitException()
            }
            // Adding zero keeps the same sum-and-compare shape. In effect it tests the amount
            // alone against maximumAmount.
            val aMaximumAmount = arrayOf(BigDecimal.ZERO, limitsModel.amount)
            if (Numbers.isGreaterThan(Numbers.sum(*aMaximumAmount), limits.maximumAmount)) {
                premier = selectStricter(premier, AboveMaximumValueException(limitsModel))
                premier.rethrowLimitException()
            }
            // A limit was exceeded, but the amount it still allows is below the minimum. For
            // example, adjustable 5 with minimumAmount 10 leaves no amount that satisfies both, so
            // both causes are thrown together. The cast requires premier to be a LimitException.
            if (premier != null && Numbers.isGreaterThan(limits.minimumAmount, premier.adjustableAmount)) {
                throw ConflictedLimitsException(premier as LimitException, BelowMinimumValueException(limitsModel))
            }
            // Reaching here with premier set means its adjustable amount is at least the minimum.
            // The below-minimum error then replaces it.
            if (Numbers.isBelowThreshold(limitsModel.amount, limits.minimumAmount)) {
                premier = BelowMinimumValueException(limitsModel)
            }
            // Throws the recorded exception only after every maximum has been compared, so the
            // strictest one is reported.
            if (premier is LimitException) {
                throw premier as LimitException
            }
        }
    }

    @Throws(LimitException::class)
    override fun checkLimits(vararg limitsValidationModels: LimitsValidationModel) {
        // Counts are checked first, so a reached operation-count limit is reported even if the
        // amount would also fail.
        applyLimits(*limitsValidationModels)
        validateLimits(*limitsValidationModels)
    }

    @Throws(LimitException::class)
    override fun applyLimits(vararg limitsValidationModels: LimitsValidationModel) {
        // A null usage counts as 0 and a null limit as Integer.MAX_VALUE. Usage equal to the limit
        // already fails: with a limit of 5 and 5 operations used, the next one is refused.
        for (limitsModel in limitsValidationModels) {
            val limits = limitsModel.limits
            // Checks run in the order all-time, monthly, daily, and the first reached limit is
            // thrown.
            if (
                (limits.allTimeOperationsUsage ?: 0) >= (limits.allTimeOperationsLimit
                        ?: Integer.MAX_VALUE)
            ) {
                throw AllTimeOperationsLimitReachedException(limitsModel)
            }
            if (
                    (limits.monthlyOperationsUsage ?: 0) >= (limits.monthlyOperationsLimit
                            ?: Integer.MAX_VALUE)
            )
                throw MonthlyOperationsLimitReachedException(limitsModel)
            if (
                    (limits.dailyOperationsUsage ?: 0) >= (limits.dailyOperationsLimit
                            ?: Integer.MAX_VALUE)
            )
                throw DailyOperationsLimitReachedException(limitsModel)
        }
    }

    // Throws right away when no positive amount is left to adjust the operation to.
    @Throws(LimitException::class)
    private fun AdjustableAmountException?.rethrowLimitException(): AdjustableAmountException? {
        // A null receiver, or one that is not a LimitException, is returned unchanged.
        if (this is LimitException && !Numbers.isGreaterThan(adjustableAmount, BigDecimal.ZERO)) {
            throw this
        } else {
            return this
        }
    }

    // Keeps the exception with the lower adjustable amount.
    private fun selectStricter(lhs: AdjustableAmountException?, rhs: AdjustableAmountException?): AdjustableAmountException? {
        if (lhs == null) {
            if (rhs == null) {
                // validateLimits always passes a newly built rhs, so this branch is not reached
                // from there.
                throw NullPointerException()
            } else {
                return rhs
            }
        } else if (rhs == null) {
            return lhs
        }

        // Ties keep lhs, the limit found earlier. For example, daily adjustable 20 and weekly
        // adjustable 20 keeps the daily exception, while weekly 15 would replace it.
        return if (Numbers.isLessOrEqual(lhs.adjustableAmount, rhs.adjustableAmount)) lhs else rhs
    }
}

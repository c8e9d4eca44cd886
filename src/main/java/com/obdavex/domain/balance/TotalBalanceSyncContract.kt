/*
 * A marker contract for the resettable total balance sync task.
 */
package com.obdavex.domain.balance

import com.obdavex.utils.ResettableTask

interface TotalBalanceSyncContract : ResettableTask

/*
 * Marks the total-balance sync as a resettable task.
 */
package com.obdavex.d.errors

import com.obdavex.utils.ResettableTask

interface TotalBalanceSyncable : ResettableTask

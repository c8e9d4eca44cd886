/*
 * Marker interface that groups ticker tasks under ResettableTask and adds no members.
 */
package com.obdavex.services.ticker

import com.obdavex.utils.ResettableTask

interface TickerResettable : ResettableTask

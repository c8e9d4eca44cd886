package com.obdavex.realtime

import com.obdavex.utils.ResettableTask

/**
 * Started through execute() and torn down through reset(), both inherited from ResettableTask.
 */
interface RealtimeEventsService : ResettableTask

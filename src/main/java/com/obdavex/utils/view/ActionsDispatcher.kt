package com.obdavex.utils.view

/**
 * The screen's actions dispatcher that ActivityModule hands out; no screen asks it for anything yet.
 */
interface ActionsDispatcher

class ActionsDispatcherImpl : ActionsDispatcher

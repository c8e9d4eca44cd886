package com.obdavex.presenters.memorableWord.check.presenter

import io.reactivex.y

/**
 * Source of the hint text. The presenter subscribes on each bind, and again when its cached
 * subject has terminated.
 */
interface HintProvider {
    fun getHintObservable() : y<String>
}

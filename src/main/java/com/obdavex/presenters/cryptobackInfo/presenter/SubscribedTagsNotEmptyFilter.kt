package com.obdavex.presenters.cryptobackInfo.presenter

import com.obdavex.core.presentation.presenter.TagObserverImpl

/** Lets an event through only while the presenter's text value is not empty. */
internal class SubscribedTagsNotEmptyFilter(
    private val presenter: CryptobackInfoPresenter
) : Function1<TagObserverImpl<String>, Boolean> {

    override fun invoke(it: TagObserverImpl<String>): Boolean {
        // clearSubscribedTags() runs on every event, and the event passes only when its result is
        // non-empty.
        return presenter.clearSubscribedTags().isNotEmpty()
    }
}

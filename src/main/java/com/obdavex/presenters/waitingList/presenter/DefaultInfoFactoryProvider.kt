/*
 * Picks the info factory to expose from the waiting-list type fixed at construction. A plastic
 * card uses the card provider, and an account uses the region provider.
 */
package com.obdavex.presenters.waitingList.presenter

class DefaultInfoFactoryProvider(
    private val cardFactory: CardWaitingListInfoProvider,
    private val obdavexAccountFactory: RegionWaitingListInfoProvider,
    private val waitingListType: WaitingListType
) : InfoFactoryProvider {
    /**
     * Re-evaluated on every read. The when covers both enum values, so adding a type requires a
     * new branch here.
     */
    override val infoFactory: WaitingListInfoFactory
        get() = when (waitingListType) {
            WaitingListType.PLASTIC_CARD -> cardFactory
            WaitingListType.OBDAVEX_ACCOUNT -> obdavexAccountFactory
        }
}

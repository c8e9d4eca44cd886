/*
 * Banner kinds with their display order; observeBanners sorts ascending, so REWARD_CENTER (1)
 * comes before OFFLINE (102).
 */
package com.obdavex.presenters.home.bannerPanel.banner

enum class BannerType(val order: Int) {
    NONE(0),
    REWARD_CENTER(1),
    CARD_ACTIONS(2),
    ORDER_CARD(3),
    CONFIRM_LINKED_CARDS(98),
    OBDAVEX_TOKEN(99),
    VERIFICATION(100),
    MAINTENANCE(101),
    OFFLINE(102)
}

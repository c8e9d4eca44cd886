package com.obdavex.presenters.home.bannerPanel

import com.obdavex.presenters.obdavexToken.ObdavexTokenFlowRouter

/**
 * User actions raised from banners. The token flow routing comes from ObdavexTokenFlowRouter.
 */
interface BannerPanelActions: ObdavexTokenFlowRouter {
    fun onVerifyClick()
    fun onTopUpClick()
    fun onDismiss()
    fun onActivateClick()
    fun onBannerClick(id: String)
    fun onRetryClick()
}

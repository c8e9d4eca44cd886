/*
 * Extends SessionDependencies with the per-user services and the account, card and banner use
 * cases; UserComponentManager.userComponent hands one out.
 */
package com.obdavex.di4

import com.obdavex.presenters.common.accounts.AccountViewModelUseCase
import com.obdavex.presenters.common.accounts.CardViewModelUseCase
import com.obdavex.presenters.home.bannerPanel.BannerUseCase

interface HomeComponent : SessionDependencies {
    val userServices: UserComponentManager.UserServices
    val accountViewModelUseCase: AccountViewModelUseCase
    val cardViewModelUseCase: CardViewModelUseCase
    val bannerPanel: BannerUseCase
}

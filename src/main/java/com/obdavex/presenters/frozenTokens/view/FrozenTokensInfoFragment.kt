/*
 * Frozen tokens info fragment that reuses InfoFragment's display and exposes its injected
 * FrozenTokensInfoActions presenter through PresenterProvider.
 */
package com.obdavex.presenters.frozenTokens.view

import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.presenters.frozenTokens.FrozenTokensInfoActions
import com.obdavex.presenters.frozenTokens.FrozenTokensInfoContract
import com.obdavex.presenters.info.infoView.InfoFragment
import javax.inject.Inject

class FrozenTokensInfoFragment : InfoFragment(), PresenterProvider<FrozenTokensInfoActions>, FrozenTokensInfoContract.View {
    /**
     * Assigned by injection; since it is lateinit, any read before injection throws instead of
     * returning null.
     */
    @Inject
    override lateinit var presenter: FrozenTokensInfoActions

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

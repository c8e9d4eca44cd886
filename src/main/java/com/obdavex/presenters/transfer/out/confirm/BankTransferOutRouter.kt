package com.obdavex.presenters.transfer.out.confirm

import com.obdavex.core.presentation.router.Router
import javax.inject.Inject

/**
 * goBack is not declared here, so it must come from the delegated Router.
 */
class BankTransferOutRouter @Inject constructor(router: Router) : Router by router, BankTransferOutNavigation

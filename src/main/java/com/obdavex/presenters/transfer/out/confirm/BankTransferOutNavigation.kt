/*
 * Back navigation for this flow; BankTransferOutRouter supplies the implementation.
 */
package com.obdavex.presenters.transfer.out.confirm

interface BankTransferOutNavigation {

    fun goBack()

}

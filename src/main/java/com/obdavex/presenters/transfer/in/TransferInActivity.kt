/*
 * Host activity for the transfer-in flow: it receives its presenter by injection and, on
 * initialization, sets the activity_with_fragment layout and enables the home buttons.
 */
package com.obdavex.presenters.transfer.`in`

import android.os.Bundle
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.presentation.presenter.BaseView
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class TransferInActivity : BaseActivity(), BaseView, HasSupportFragmentInjector, TransferInContract.View {

  @Inject
  lateinit var presenter: TransferInPresentation

  override fun initialize(savedInstanceState: Bundle?) {
    super.initialize(savedInstanceState)
    setContentView(R.layout.activity_with_fragment)
    enableHomeButtons()
  }
}

/*
 * Hosts the fingerprint entry screen on behalf of a presenter that is assigned from outside before
 * the fragment is created. Back presses are forwarded to that presenter. The presenter calls back
 * into this fragment to show scan messages and the logout dialog.
 */
package com.obdavex.presenters.unlock.fingerprint.enter.injector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterContract
import com.obdavex.presenters.unlock.fingerprint.enter.FingerprintEnterPresenter
import com.obdavex.presenters.unlock.pin.common.LogoutDialog
import com.obdavex.utils.view.ViewMapping
import kotlinx.android.synthetic.main.enter_fingerprint_small_fragment.tvFingerprintMessage

internal class FingerprintEnterFragment : BaseFragment(),
    FingerprintEnterContract.View {

  companion object {}

  lateinit var presenter: FingerprintEnterPresenter

  private lateinit var logoutDialogManager: LogoutDialog

  override fun getViewMapping(): ViewMapping = ViewMapping.builder().build()

  override fun handleBackPressed(pressed: Boolean) = presenter.onBackPressed()

  /**
   * The presenter must be assigned before this runs, because the bound reference
   * presenter::onLogoutConfirmed reads the lateinit property here and throws if it is unset.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    logoutDialogManager = LogoutDialog(
        context!!,
        fragmentManager!!,
        "fingerprint-logout-dialog",
        presenter::onLogoutConfirmed
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflates through a cloned inflater so the layout takes the light coloured theme regardless
    // of the host activity's theme.
    return inflater.cloneInContext(ContextThemeWrapper(context, R.style.Wand_AppTheme_Light_Colored))
        .inflate(R.layout.enter_fingerprint_small_fragment, container, false)
  }

  override fun showMessage(message: CharSequence?) {
    // A null message means there is nothing specific to report, so the default caption is
    // restored.
    tvFingerprintMessage.text = message ?: getText(R.string.fingerprint_enter_caption)
  }

  override fun showLogoutDialog() {
    logoutDialogManager.show()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}

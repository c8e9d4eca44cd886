/*
 * Hosts the memorable word setup screen. After base initialization it applies the screen security
 * setting, inflates the single-fragment layout with close navigation, and adds the setup fragment
 * once. The injected chat menu listener gets menu creation and item clicks before the base class
 * does.
 */
package com.obdavex.presenters.memorableWord.setup

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.setCloseNavigation
import com.obdavex.utils.security.ScreenSecurity
import com.obdavex.utils.view.OptionsMenuListener
import javax.inject.Inject

class MemorableWordSetupActivity : BaseActivity() {

  @Inject lateinit var chatMenu: OptionsMenuListener

  @Inject lateinit var screenshotProtection: ScreenSecurity

  override fun initialize(savedInstanceState: Bundle?) {
    super.initialize(savedInstanceState)
    screenshotProtection.applySecureFlag(this)

    setContentView(R.layout.activity_with_fragment)
    enableHomeButtons()
    setCloseNavigation()

    // On recreation the fragment manager restores the existing fragment, so the fragment is added
    // only on first creation to avoid replacing it with a fresh instance.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .replace(R.id.fragment_content, MemorableWordSetupFragment())
        .commit()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    chatMenu.createOptionsMenu(menu, menuInflater)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
    // A consumed item skips the base handler entirely.
    if (chatMenu.handleOptionsItem(item)) return true
    return super.onOptionsItemSelectedSafe(item)
  }
}

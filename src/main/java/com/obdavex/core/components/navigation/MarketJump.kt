/*
 * Opens the store listing for a package. createIntent checks whether a known store app handles the
 * market URI and targets that package. Otherwise it builds a browser intent for the web listing
 * through WebPageIntentBuilder. findStorePackage runs a fresh package query each time, so
 * hasStoreApp and createStoreIntent each query separately.
 */
package com.obdavex.core.components.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.mobile.core.common.BaseIntentBuilder
import com.mobile.core.common.ActivityStarter as Starter
import com.mobile.core.common.NoArgs as VoidArgs
import com.obdavex.presenters.webPages.WebPageIntentBuilder
import com.obdavex.presenters.webPages.WebPageParams

class MarketJump @JvmOverloads constructor(private val starter: Starter,
  private val packageName: String = starter.context.packageName)
  : BaseIntentBuilder<VoidArgs>(starter, null) {

  companion object {
    private val storePackages = HashSet<String>().apply {
      add("com.google.market")
      add("com.android.vending")
    }
  }

  private val marketUri = Uri.parse("market://details?id=$packageName")

  override fun onPrepareIntent(intent: Intent) {}

  override fun createIntent(extras: Bundle?): Intent {
    if (hasStoreApp()) {
      return createStoreIntent(extras)
    } else {
      return createWebFallbackIntent()
    }
  }

  private fun createStoreIntent(extras: Bundle?): Intent {
    return Intent(Intent.ACTION_VIEW, marketUri).apply {
      setPackage(findStorePackage())
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      if (extras != null) {
        putExtras(extras)
      }
    }
  }


  /**
   * Extras given to createIntent are not forwarded on this path.
   */
  private fun createWebFallbackIntent(): Intent {
    return WebPageIntentBuilder(starter,
            WebPageIntentBuilder.Target.BROWSER,
            WebPageIntentBuilder.FallbackPolicy.BROWSER).withArgs(
            WebPageParams(url = "https://play.google.com/store/apps/details?id=$packageName")
    ).intent
  }

  /**
   * Returns the first package, in the order queryIntentActivities lists them, that is in
   * storePackages; a store app outside that set yields null.
   */
  private fun findStorePackage(): String? {
    val packageManager = starter.context.packageManager
    val intent = Intent(Intent.ACTION_VIEW, marketUri)
    val candidates = packageManager.queryIntentActivities(intent, 0)
    val candidatePackages = ArrayList<String>(candidates.size)
    for (activity in candidates) {
      candidatePackages.add(activity.activityInfo.packageName)
    }
    return candidatePackages.firstOrNull {
      storePackages.contains(it)
    }
  }

  fun hasStoreApp(): Boolean = !findStorePackage().isNullOrEmpty()

}

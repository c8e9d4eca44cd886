/*
 * Wraps another Jump so that starting it first finishes the host activity's task and then
 * delegates the start. Configuration calls pass straight to the inner builder, and getIntent reads
 * the inner intent without finishing anything.
 */
package com.obdavex.core.components.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.mobile.core.common.ScreenConfig
import com.mobile.core.common.BaseArgs
import com.mobile.core.common.IntentBuilder as Jump
import com.mobile.core.common.ActivityStarter as Starter

/**
 * Every builder call goes to inner and returns this wrapper, so chaining after withArgs keeps
 * the finishing step.
 */
class FinishingJump<T : BaseArgs>(private val inner: Jump<T>,
                                  private val starter: Starter)
  : Jump<T> {
  
  override fun startForResult(reqCode: Int) {
    // Finishing happens before the inner start, and only when the starter's context is an
    // Activity; any other context skips finishing and just starts the inner builder.
    finishHostActivity()
    inner.startForResult(reqCode)
  }

  override fun start() {
    finishHostActivity()
    inner.start()
  }

  override fun withArgs(args: T?): Jump<T> = apply { inner.withArgs(args) }

  override fun withExtras(args: Bundle?): Jump<T> = apply { inner.withExtras(args) }

  override fun withActivityOptions(options: ActivityOptionsCompat?): Jump<T> = apply { inner.withActivityOptions(options) }

  override fun withConfig(config: ScreenConfig?): Jump<T> = apply { inner.withConfig(config) }
  
  override fun getIntent(): Intent = inner.intent
  
  private fun finishHostActivity() = (starter.context as? Activity)?.finishAffinity()

}

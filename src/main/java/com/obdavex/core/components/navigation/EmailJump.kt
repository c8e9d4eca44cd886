/*
 * Resolves an email app once per instance and opens it. It uses the default mailto handler's
 * launch intent if there is one; otherwise it collects the launch intents of every mailto handler
 * and wraps them in a chooser when there are several. createIntent reuses that cached intent, and
 * startForResult either starts it or shows a missing-app message through InAppPushCore.
 */
package com.obdavex.core.components.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.context.getActivity
import com.mobile.core.common.BaseIntentBuilder
import com.mobile.core.common.ActivityStarter as Starter
import com.mobile.core.common.NoArgs as VoidArgs
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPushCore

class EmailJump(private val starter: Starter,
                private val inAppPush: InAppPushCore) : BaseIntentBuilder<VoidArgs>(starter, null) {

  /**
   * Resolved on first access and then reused, so the null check in startForResult and the intent
   * in createIntent are the same object, and the package queries run once per instance.
   */
  private val emailAppIntent: Intent? by lazy { buildEmailIntent(starter.context) }

  override fun onPrepareIntent(intent: Intent) {}

  override fun createIntent(extras: Bundle?): Intent {
    // Mutates and returns the cached intent itself, so every call sets flags and merges extras
    // onto the same object; a null intent throws here, which startForResult avoids by checking
    // first.
    return (emailAppIntent
        ?: throw IllegalStateException("can't find email intent"))
        .apply {
          setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          if (extras != null) {
            putExtras(extras)
          }
        }
  }

  override fun startForResult(reqCode: Int) {
    if (emailAppIntent != null) {
      super.startForResult(reqCode)
    } else {
      showEmailAppMissingError(getActivity(starter.context))
    }
  }


  fun showEmailAppMissingError(activity: Activity?) {
    inAppPush.showMessage(activity!!, activity.getText(R.string.device_error_email_app_not_installed))
  }

  private fun buildEmailIntent(context: Context): Intent? {
    val packageManager = context.packageManager
    val emailApp = findEmailPackage(context)
    // A default handler whose package has no launch intent falls through to querying every mailto
    // handler.
    if (!emailApp.isNullOrEmpty()) {
      val predefinedIntent = packageManager.getLaunchIntentForPackage(emailApp)
      if (predefinedIntent != null) {
        return predefinedIntent
      }
    }

    val launchers = packageManager.queryIntentActivities(createMailtoIntent(), 0)
    val launcherIntents = ArrayList<Intent>()
    for (app in launchers) {
      packageManager.getLaunchIntentForPackage(app.activityInfo.packageName)?.let {
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launcherIntents.add(it)
      }
    }

    // With no launchable handler this returns null, and with one it returns that intent directly;
    // with handlers A, B and C, C becomes the chooser target and A and B go in
    // EXTRA_INITIAL_INTENTS.
    if (launcherIntents.isEmpty()) {
      return null
    } else if (launcherIntents.size == 1) {
      return launcherIntents[0]
    } else {
      // The last app opens the chooser, the others are offered as initial intents
      val chooser = Intent.createChooser(launcherIntents.removeAt(launcherIntents.size - 1),
              context.getText(R.string.choose_email_app_dialog_title))
      chooser.putExtra(
          Intent.EXTRA_INITIAL_INTENTS,
          launcherIntents.toTypedArray<Parcelable>()
      )
      return chooser
    }
  }

  private fun findEmailPackage(context: Context): String? = context.packageManager
      .resolveActivity(createMailtoIntent(), 0)
      ?.activityInfo
      ?.packageName

  private fun createMailtoIntent() = Intent(Intent.ACTION_VIEW,
          Uri.parse("mailto:support@helpdesk.example"))
}

/*
 * Starts the user-facing resolution of a SmartLoginRecoverableException, either to read or to save
 * credentials, and routes the matching activity result back to the load or save callback. Each
 * request code links a started resolution to its result branch. All other Router calls go to the
 * wrapped router.
 */
package com.obdavex.presenters.smartLogin

import android.app.Activity
import android.content.Intent
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import com.obdavex.core.presentation.router.Router
import com.obdavex.domain.smartLogin.SmartLoginRecoverableException
import dagger.Lazy

class SmartLoginRouter(
  private val loadCallback: Lazy<CredentialCallback>,
  private val saveCallback: Lazy<SaveCallbacks>,
  private val router: Router
) : Router by router, CredentialsMarker {

  init {
    // The listener is registered at construction so results for both request codes reach it. The
    // lazy callbacks are only resolved once a result arrives.
    router.registerBackPressedDispatcher(ActivityResultListener())
  }

  fun requestCredentialRead(exception: SmartLoginRecoverableException) {
    startResolution(exception, RC_CREDENTIAL_READ)
  }

  fun requestCredentialSave(exception: SmartLoginRecoverableException) {
    startResolution(exception, RC_CREDENTIAL_SAVE)
  }

  private fun startResolution(e: SmartLoginRecoverableException, requestCode: Int) {
    router.run {
      // A fragment is preferred, so the result comes back through it. If the component is neither
      // a fragment nor an activity, no resolution starts.
      if (lifecycleComponent.isFragment) {
        e.startResolution(lifecycleComponent.fragment!!, requestCode)
      } else if (lifecycleComponent.isActivity) {
        e.startResolution(lifecycleComponent.activity!!, requestCode)
      }
    }
  }

  inner class ActivityResultListener : NavigationDispatcher {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      when (requestCode) {
        RC_CREDENTIAL_READ -> {
          // When extractCredential yields null, the load callback is not called.
          SmartLoginRecoverableException.extractCredential(resultCode, data)?.let { credential ->
            loadCallback.get().onCredentialRetrieved(credential)
          }
        }
        RC_CREDENTIAL_SAVE -> {
          // Any result other than RESULT_OK cancels the save. Request codes other than these two
          // are ignored.
          if (resultCode == Activity.RESULT_OK) {
            saveCallback.get().completeSave()
          } else {
            saveCallback.get().cancelCredentialSave()
          }
        }
      }
    }
  }

  companion object {
    // Request codes used to start the credential resolutions
    const val RC_CREDENTIAL_READ = 8132
    const val RC_CREDENTIAL_SAVE = 8133
  }

}

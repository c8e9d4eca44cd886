package com.obdavex.di.activityresult

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Takes the activity and fragment results and permission results of a screen.
 */
interface ActivityResultHandler {

    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?)

    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray)

    fun onFragmentResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?)

    fun onFragmentPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<String>, grantResults: IntArray)
}

package com.obdavex.di.activityresult;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Receives the results that activities and fragments get back and hands them on.
 */
public interface ActivityResultHandler {

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void onFragmentResult(Fragment fragment, int requestCode, int resultCode, Intent data);

    void onFragmentPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults);
}

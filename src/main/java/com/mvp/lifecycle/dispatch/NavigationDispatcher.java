package com.mvp.lifecycle.dispatch;

import android.content.Intent;
import android.os.Bundle;

/**
 * Receives the lifecycle callbacks, results and back presses of the screen it is registered with.
 * Every callback does nothing unless overridden.
 */
public interface NavigationDispatcher {

    default void onCreate(Bundle savedInstanceState, Object args) {
    }

    default void onStart() {
    }

    /**
     * The screen was brought back with a new intent.
     */
    default void onNewIntent(Intent intent) {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }

    default void onSaveInstanceState(Bundle outState, Object args) {
    }

    default void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    default void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * @return true when the back press was handled
     */
    default boolean onBackPressed() {
        return false;
    }
}

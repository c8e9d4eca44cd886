package com.ixsafen.android.sdk.capture.utils

/**
 * Tells whether the code runs under a test runner, where the SDK must not reach outside services.
 */
class TestExtensions {
    companion object {
        private val runningTest: Boolean by lazy {
            listOf("org.robolectric.Robolectric", "org.junit.Test").any {
                try {
                    Class.forName(it)
                    true
                } catch (e: ClassNotFoundException) {
                    false
                }
            }
        }

        fun isRunningTest(): Boolean = runningTest
    }
}

// Stand-in for Crashlytics' NDK kit (Fabric SDK, not on Maven Central): no native crash handler is installed.
package com.crashlytics.android.ndk;

import io.fabric.sdk.android.Kit;

public class CrashlyticsNdk extends Kit {
}

package com.obdavex;

/**
 * Build constants of the app (the Android build generates this class; this build has none).
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";

    private BuildConfig() {
    }
}

package com.ixsafen.android.sdk.capture.common;

/**
 * This is a constant object.
 */
public final class SdkConstants {

    /**
     * Prefix for liveness video file.
     */
    public static final String LIVENESS_VIDEO_PREFIX = "IXSAFEN_VID_";

    public static SdkConstants INSTANCE = null;

    static {
        // Class loading creates the single instance; the private constructor assigns INSTANCE.
        new SdkConstants();
    }

    private SdkConstants() {
        INSTANCE = this;
    }
}

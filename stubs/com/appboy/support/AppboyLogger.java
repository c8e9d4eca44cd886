// Stand-in for the Appboy (Braze) SDK, not on Maven Central: its log level.
package com.appboy.support;

public class AppboyLogger {
    private static int logLevel = 4;

    public static void setLogLevel(int level) {
        logLevel = level;
    }
}

package app.security;

import android.content.Context;

public final class SecurityChecks {

    // Security checks are switched off: always reports false.
    public static boolean isEnabled(Context context) {

        // The context is never read, so callers may even pass null.
        return false;
    }
}

/*
 * asCore returns the given implementation unchanged, typed as InAppPushCore.
 */
package com.obdavex.core.components.inAppPush;

public class InAppPushModule {

    InAppPushCore asCore(InAppPushCoreImpl impl) {
        return impl;
    }

}

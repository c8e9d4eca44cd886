/*
 * Dagger module that binds the Clipboard interface to the injected SystemClipboard instance.
 */
package com.obdavex.clipboard

import dagger.Module
import dagger.Provides

@Module
class ClipboardProvider {

    @Provides
    fun provideClipboard(clipboard: SystemClipboard) : Clipboard = clipboard
}

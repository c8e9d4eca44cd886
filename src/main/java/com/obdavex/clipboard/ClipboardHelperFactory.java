/*
 * Builds a new SystemClipboard on every get() call, wrapping whatever ClipboardManager the
 * injected provider returns at that moment. create() is a static shortcut for the constructor.
 */
package com.obdavex.clipboard;

import android.content.ClipboardManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClipboardHelperFactory implements Factory<SystemClipboard> {
  private final Provider<ClipboardManager> clipboardManagerProvider;

  public ClipboardHelperFactory(  
      Provider<ClipboardManager> clipboardManagerProvider) {  

    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override 
  public SystemClipboard get() {  
    // Nothing is cached here: each call asks the provider again and constructs a fresh wrapper.
    return new SystemClipboard(clipboardManagerProvider.get());
}

  public static ClipboardHelperFactory create(  
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new ClipboardHelperFactory(clipboardManagerProvider);
  }
}

/*
 * Supplies a Clipboard by taking a SystemClipboard from its provider and passing it to the
 * module's provideClipboard, which is called only for its effect. It then returns that same object
 * cast to Clipboard. Anything provideClipboard returns is ignored, so the null check applies to
 * the input object itself.
 */
package com.obdavex.clipboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionProviderFactory implements Factory<Clipboard> {
  private final ClipboardProvider module;
  private final Provider<SystemClipboard> clipboardHelperProvider;

  public SessionProviderFactory(ClipboardProvider module,   
      Provider<SystemClipboard> clipboardHelperProvider) {  

    this.module = module;  
    this.clipboardHelperProvider = clipboardHelperProvider;
  }

  @Override 
  public Clipboard get() {  
    return provideSession(module, clipboardHelperProvider.get());
  }

  public static SessionProviderFactory create(ClipboardProvider module, 
      Provider<SystemClipboard> clipboardHelperProvider) {
    return new SessionProviderFactory(module, clipboardHelperProvider);
  }

  public static Clipboard provideSession(ClipboardProvider instance,
      SystemClipboard clipboardHelper) {
    // Registration comes first, so a null input reaches provideClipboard before the check below
    // fails.
    instance.provideClipboard(clipboardHelper);
    // If the object is not a Clipboard, the cast throws ClassCastException at runtime. A null
    // passes the cast and is then rejected here with a NullPointerException.
    return Preconditions.checkNotNull(
        (Clipboard) clipboardHelper, 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

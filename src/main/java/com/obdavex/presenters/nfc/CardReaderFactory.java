/*
 * Builds a new NfcDialogProvider on each get() from an Android Context, a FragmentManager and an
 * NfcDialogs.NfcDialogCallback, each taken from its provider at that moment.
 */
package com.obdavex.presenters.nfc;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardReaderFactory implements Factory<NfcDialogProvider> {
  private final Provider<Context> context;

  private final Provider<FragmentManager> fragmentManager;

  private final Provider<NfcDialogs.NfcDialogCallback> callbacks;

  public CardReaderFactory(Provider<Context> context, Provider<FragmentManager> fragmentManager,
      Provider<NfcDialogs.NfcDialogCallback> callbacks) {
    this.context = context;
    this.fragmentManager = fragmentManager;
    this.callbacks = callbacks;
  }

  @Override public NfcDialogProvider get() {
    // The dialog provider gets the FragmentManager current at injection time, so it is tied to the
    // host that supplied that manager.
    return new NfcDialogProvider(context.get(), fragmentManager.get(), callbacks.get());
  }

  public static CardReaderFactory create(Provider<Context> context,
      Provider<FragmentManager> fragmentManager, Provider<NfcDialogs.NfcDialogCallback> callbacks) {
    return new CardReaderFactory(context, fragmentManager, callbacks);
  }
}

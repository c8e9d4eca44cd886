package com.obdavex.di.appmodule;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * System services looked up from a context.
 */
public class SystemServicesModule {

  ClipboardManager provideClipboardManager(Context context) {
    return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
  }
}

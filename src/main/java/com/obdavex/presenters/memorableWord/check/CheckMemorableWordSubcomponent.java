/*
 * Injects a MemorableWordCheckFragment; its Builder is the AndroidInjector.Factory that creates
 * such an injector for a fragment instance.
 */
package com.obdavex.presenters.memorableWord.check;

import com.obdavex.presenters.memorableWord.check.view.MemorableWordCheckFragment;

import dagger.android.AndroidInjector;

public interface CheckMemorableWordSubcomponent extends AndroidInjector<MemorableWordCheckFragment> {

  interface Builder extends AndroidInjector.Factory<MemorableWordCheckFragment> { }
}

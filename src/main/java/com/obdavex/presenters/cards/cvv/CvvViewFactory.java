/*
 * Supplies the CVV check screen as a BaseFragment. get takes a CheckCVV2Fragment from its provider
 * and passes it to the static toView. toView gives the module the fragment, checks it is not null
 * and returns that same fragment upcast, so the view and the fragment are one object.
 */
package com.obdavex.presenters.cards.cvv;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.cards.cvv.view.CheckCVV2Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CvvViewFactory implements Factory<BaseFragment> {
    private final CheckCVV2Module module;

    private final Provider<CheckCVV2Fragment> fragmentProvider;

    public CvvViewFactory(final CheckCVV2Module module,
                                    final Provider<CheckCVV2Fragment> fragmentProvider) {
        this.module=module;
        this.fragmentProvider=fragmentProvider;
    }

    public static CvvViewFactory create(final CheckCVV2Module module,
                                                  final Provider<CheckCVV2Fragment> fragmentProvider) {
        return new CvvViewFactory(module,fragmentProvider);
    }

    public static BaseFragment toView(final CheckCVV2Module module, final CheckCVV2Fragment fragment)  {
        // The module's result is not used; the given fragment itself is provided.
        module.toView(fragment);
        // Runs after module.toView, so a null fragment reaches the module before this throws a
        // NullPointerException.
        Preconditions.checkNotNull(fragment,"Cannot return null from a non-@Nullable @Provides method");
        return (BaseFragment) fragment;
    }

    @Override
    public BaseFragment get() {
        return toView(module,fragmentProvider.get());
    }
}

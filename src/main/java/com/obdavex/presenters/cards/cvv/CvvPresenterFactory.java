/*
 * Supplies the CheckCVV2Presenter for the CVV check screen. get gathers a CheckCVV2PresenterImpl,
 * the CheckCVV2Fragment and a PresenterBindingFactory from three providers. The static
 * bindPresenter then lets the module run its binding with all three before handing back the
 * implementation, cast to the presenter interface. The module object is fixed at construction and
 * shared by every call, while the providers are queried afresh each time.
 */
package com.obdavex.presenters.cards.cvv;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cards.cvv.presenter.CheckCVV2PresenterImpl;
import com.obdavex.presenters.cards.cvv.view.CheckCVV2Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CvvPresenterFactory implements Factory<CheckCVV2Presenter> {
    private final CheckCVV2Module module;

    private final javax.inject.Provider<CheckCVV2PresenterImpl> presenterImplProvider;

    private final javax.inject.Provider<CheckCVV2Fragment> fragmentProvider;

    private final javax.inject.Provider<PresenterBindingFactory> bindingFactoryProvider;

    /**
     * Only stores the module and the providers; nothing is created or bound until get is called.
     */
    public CvvPresenterFactory(final CheckCVV2Module module,
                                        final javax.inject.Provider<CheckCVV2PresenterImpl> presenterImplProvider,
                                        final javax.inject.Provider<CheckCVV2Fragment> fragmentProvider,
                                        final javax.inject.Provider<PresenterBindingFactory> bindingFactoryProvider) {
        this.module=module;
        this.presenterImplProvider=presenterImplProvider;
        this.fragmentProvider=fragmentProvider;
        this.bindingFactoryProvider=bindingFactoryProvider;
    }

    public static CvvPresenterFactory create(final CheckCVV2Module module,
                                                       final javax.inject.Provider<CheckCVV2PresenterImpl> presenterImplProvider,
                                                       final javax.inject.Provider<CheckCVV2Fragment> fragmentProvider,
                                                       final javax.inject.Provider<PresenterBindingFactory> bindingFactoryProvider) {
        return new CvvPresenterFactory(module,presenterImplProvider,fragmentProvider,bindingFactoryProvider);
    }

    public static CheckCVV2Presenter bindPresenter(final CheckCVV2Module module,
                                                   final CheckCVV2PresenterImpl presenterImpl,
                                                   final CheckCVV2Fragment checkCVV2Fragment,
                                                   final PresenterBindingFactory bindingFactory)  {
        // The module's result is not used; the given implementation itself is provided.
        module.bindPresenter(presenterImpl,checkCVV2Fragment,bindingFactory);
        // Runs after the module call, so a null implementation is passed to the module first and
        // only then rejected with a NullPointerException carrying the quoted message.
        Preconditions.checkNotNull(presenterImpl,"Cannot return null from a non-@Nullable @Provides method");
        // The cast must hold: CheckCVV2PresenterImpl has to be a CheckCVV2Presenter, or a
        // ClassCastException is raised here.
        return (CheckCVV2Presenter) presenterImpl;
    }

    @Override
    public CheckCVV2Presenter get() {
        return bindPresenter(module,presenterImplProvider.get(),fragmentProvider.get(),bindingFactoryProvider.get());
    }
}

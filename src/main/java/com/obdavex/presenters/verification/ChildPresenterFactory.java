/*
 * Exposes the injected DocumentImagePickerManager as the DocumentImagePickerHost binding. Each
 * get() obtains a manager from presenterProvider and returns that same object after the module
 * call and a null check.
 */
package com.obdavex.presenters.verification;

import com.obdavex.presenters.verification.presenter.DocumentImagePickerHost;
import com.obdavex.presenters.verification.presenter.DocumentImagePickerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildPresenterFactory implements Factory<DocumentImagePickerHost> {
    private final VerificationFlowModule module;
    private final Provider<DocumentImagePickerManager> presenterProvider;

    public ChildPresenterFactory(VerificationFlowModule module, Provider<DocumentImagePickerManager> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ChildPresenterFactory create(VerificationFlowModule module, Provider<DocumentImagePickerManager> presenterProvider) {
        return new ChildPresenterFactory(module, presenterProvider);
    }

    /**
     * Callers get back exactly the manager they passed in; a null manager reaches provideFactory
     * before it is rejected.
     */
    public static DocumentImagePickerHost provideChildPresenter(VerificationFlowModule module, DocumentImagePickerManager manager) {
        module.provideFactory(manager);
        // Throws NullPointerException with this message if the manager is null.
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }

    @Override
    public DocumentImagePickerHost get() {
        return provideChildPresenter(module, presenterProvider.get());
    }
}

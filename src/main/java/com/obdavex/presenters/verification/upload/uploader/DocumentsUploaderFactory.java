/*
 * Builds a DocumentsUploaderImpl for the dependency graph from three providers that are stored at
 * construction. The static create method and the constructor are equivalent, and each get() call
 * pulls one value from every provider and passes the values to the DocumentsUploaderImpl
 * constructor.
 */
package com.obdavex.presenters.verification.upload.uploader;

import com.obdavex.core.presentation.view.LifecycleComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsUploaderFactory implements Factory<DocumentsUploaderImpl> {
    private final Provider<LifecycleComponent> lifecycleComponent;
    private final Provider<DocumentsUploaderBindings> uploadPresenter;
    private final Provider<UploadAnalytics> uploadStorage;

    public DocumentsUploaderFactory(Provider<LifecycleComponent> lifecycleComponent, Provider<DocumentsUploaderBindings> uploadPresenter, Provider<UploadAnalytics> uploadStorage) {
        this.lifecycleComponent = lifecycleComponent;
        this.uploadPresenter = uploadPresenter;
        this.uploadStorage = uploadStorage;
    }

    public static DocumentsUploaderFactory create(Provider<LifecycleComponent> lifecycleComponent, Provider<DocumentsUploaderBindings> uploadPresenter, Provider<UploadAnalytics> uploadStorage) {
        return new DocumentsUploaderFactory(lifecycleComponent, uploadPresenter, uploadStorage);
    }

    @Override
    public DocumentsUploaderImpl get() {
        // The providers are read left to right, lifecycle first, so a provider that throws stops
        // the build before the later ones are asked.
        return new DocumentsUploaderImpl(this.lifecycleComponent.get(), this.uploadPresenter.get(), this.uploadStorage.get());
    }
}

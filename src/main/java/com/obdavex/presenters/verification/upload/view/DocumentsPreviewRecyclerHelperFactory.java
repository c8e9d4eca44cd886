/*
 * Creates a DocumentsPreviewRecyclerHelper from six providers: the image-picker host, the picker
 * configuration, a BottomSheetItemsFactory, the uploader, the photo-preview router and the
 * lifecycle component. The constructor and create only store the providers and ask none of them
 * for a value, so values are requested only when get() runs. Each get() call asks every provider
 * once and passes the results to the helper's constructor. Whether two helpers share a dependency
 * therefore depends on how that provider is bound.
 */
package com.obdavex.presenters.verification.upload.view;

import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewInteractionsContract;
import com.obdavex.core.presentation.view.LifecycleComponent;
import com.obdavex.presenters.verification.documentPreview.DocumentPhotoPreviewInteractionsContract.Router;
import com.obdavex.presenters.verification.presenter.DocumentImagePickerHost;
import com.obdavex.presenters.verification.upload.actions.DocumentPickerConfiguration;
import com.obdavex.presenters.verification.upload.uploader.DocumentsUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsPreviewRecyclerHelperFactory implements Factory<DocumentsPreviewRecyclerHelper> {
    /**
     * The field names do not follow the types they hold: presenterProvider supplies the picker
     * host, interactorProvider the picker configuration, and viewProvider the bottom-sheet items
     * factory.
     */
    private final Provider<DocumentImagePickerHost> presenterProvider;
    private final Provider<DocumentPickerConfiguration> interactorProvider;
    private final Provider<BottomSheetItemsFactory> viewProvider;
    private final Provider<DocumentsUploader> uploaderProvider;
    private final Provider<DocumentPhotoPreviewInteractionsContract.Router> routerProvider;
    private final Provider<LifecycleComponent> lifecycleProvider;

    /**
     * The providers are stored without checks, so a null provider fails only when get()
     * dereferences it.
     */
    public DocumentsPreviewRecyclerHelperFactory(Provider<DocumentImagePickerHost> presenterProvider,
                                                 Provider<DocumentPickerConfiguration> interactorProvider,
                                                 Provider<BottomSheetItemsFactory> viewProvider,
                                                 Provider<DocumentsUploader> uploaderProvider,
                                                 Provider<DocumentPhotoPreviewInteractionsContract.Router> routerProvider,
                                                 Provider<LifecycleComponent> lifecycleProvider) {
        this.presenterProvider = presenterProvider;
        this.interactorProvider = interactorProvider;
        this.viewProvider = viewProvider;
        this.uploaderProvider = uploaderProvider;
        this.routerProvider = routerProvider;
        this.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Returns a new factory on each call, and nothing is cached.
     */
    public static DocumentsPreviewRecyclerHelperFactory create(Provider<DocumentImagePickerHost> presenterProvider,
                                                               Provider<DocumentPickerConfiguration> interactorProvider,
                                                               Provider<BottomSheetItemsFactory> viewProvider,
                                                               Provider<DocumentsUploader> uploaderProvider,
                                                               Provider<DocumentPhotoPreviewInteractionsContract.Router> routerProvider,
                                                               Provider<LifecycleComponent> lifecycleProvider) {
        return new DocumentsPreviewRecyclerHelperFactory(presenterProvider, interactorProvider, viewProvider, uploaderProvider, routerProvider, lifecycleProvider);
    }

    @Override
    public DocumentsPreviewRecyclerHelper get() {
        // The argument order must match the helper's constructor: host, configuration, items
        // factory, uploader, router, lifecycle. The providers are read in that order, left to
        // right.
        return new DocumentsPreviewRecyclerHelper(this.presenterProvider.get(),
                this.interactorProvider.get(),
                this.viewProvider.get(),
                this.uploaderProvider.get(),
                this.routerProvider.get(),
                this.lifecycleProvider.get());
    }
}

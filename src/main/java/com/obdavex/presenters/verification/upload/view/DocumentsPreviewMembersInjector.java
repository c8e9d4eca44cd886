/*
 * Fills the three dependency fields of a DocumentsUploadFragment. injectMembers reads one value
 * from each provider and hands it to a static setter. Graph code that already holds the values can
 * call the static setters directly. The setters write the fragment's fields as given, with no null
 * checks.
 */
package com.obdavex.presenters.verification.upload.view;

import com.obdavex.presenters.verification.upload.DocumentsUploadCallbacks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsPreviewMembersInjector implements MembersInjector<DocumentsUploadFragment> {

    private final Provider<DocumentsUploadCallbacks> presenterProvider;
    private final Provider<DocumentsPreviewRecyclerHelper> recyclerHelperProvider;
    private final Provider<SomeUploadsFailedDialogFactory> someUploadsFailedDialogFactoryProvider;

    public DocumentsPreviewMembersInjector(Provider<DocumentsUploadCallbacks> presenterProvider, Provider<DocumentsPreviewRecyclerHelper> recyclerHelperProvider, Provider<SomeUploadsFailedDialogFactory> someUploadsFailedDialogFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.recyclerHelperProvider = recyclerHelperProvider;
        this.someUploadsFailedDialogFactoryProvider = someUploadsFailedDialogFactoryProvider;
    }

    @Override
    public void injectMembers(DocumentsUploadFragment instance) {
        // The order is presenter, then recycler helper, then failure-dialog factory, so a provider
        // that throws leaves the later fields unset.
        injectPresenter(instance, presenterProvider.get());
        injectRecyclerHelper(instance, recyclerHelperProvider.get());
        injectInteractor(instance, someUploadsFailedDialogFactoryProvider.get());
    }

    public static void injectPresenter(DocumentsUploadFragment documentsPreviewFragment, DocumentsUploadCallbacks documentsPreviewPresenter) {
        documentsPreviewFragment.docUploadPresenter = documentsPreviewPresenter;
    }

    public static void injectRecyclerHelper(DocumentsUploadFragment documentsPreviewFragment, DocumentsPreviewRecyclerHelper documentsPreviewRecyclerHelper) {
        documentsPreviewFragment.previewRecyclerHelper = documentsPreviewRecyclerHelper;
    }

    /**
     * Stores the failure-dialog factory in the someUploadsFailedDialogFactory field, and a null
     * argument is stored as it is.
     */
    public static void injectInteractor(DocumentsUploadFragment documentsPreviewFragment, SomeUploadsFailedDialogFactory someUploadsFailedDialogFactory) {
        documentsPreviewFragment.someUploadsFailedDialogFactory = someUploadsFailedDialogFactory;
    }
}

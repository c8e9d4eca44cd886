package com.obdavex.presenters.verification.upload.view;

import com.obdavex.presenters.verification.upload.DocumentsUploadCallbacks;

import dagger.MembersInjector;

/**
 * Writes DocumentsUploadFragment's fields directly, so those fields must stay non-private and
 * visible from this package.
 */
public final class DocumentsPreviewMembersInjector implements MembersInjector<DocumentsUploadFragment> {

    /**
     * The presenter is typed as DocumentsUploadCallbacks, so any implementation of that type can
     * be stored here.
     */
    public static void injectPresenter(DocumentsUploadFragment documentsPreviewFragment, DocumentsUploadCallbacks documentsPreviewPresenter) {
        documentsPreviewFragment.presenter = documentsPreviewPresenter;
    }

    public static void injectRecyclerHelper(DocumentsUploadFragment documentsPreviewFragment, DocumentsPreviewRecyclerHelper documentsPreviewRecyclerHelper) {
        documentsPreviewFragment.previewRecyclerHelper = documentsPreviewRecyclerHelper;
    }

    public static void injectInteractor(DocumentsUploadFragment documentsPreviewFragment, SomeUploadsFailedDialogFactory someUploadsFailedDialogFactory) {
        documentsPreviewFragment.someUploadsFailedDialogFactory = someUploadsFailedDialogFactory;
    }
}

/*
 * Dagger factory for DocumentImagePickerManager, which takes no dependencies, so one shared
 * factory object serves every request.
 */
package com.obdavex.presenters.verification.presenter;

import dagger.internal.Factory;

public final class NoArgPresenterFactory implements Factory<DocumentImagePickerManager> {
    private static final NoArgPresenterFactory INSTANCE = new NoArgPresenterFactory();

    public static NoArgPresenterFactory create() {
        return INSTANCE;
    }

    @Override
    public DocumentImagePickerManager get() {
        // Only the factory is shared; each get() returns a new manager.
        return new DocumentImagePickerManager();
    }
}

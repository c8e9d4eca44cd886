/*
 * Supplies BottomSheetItemsFactory instances, which have no dependencies. create() always returns
 * the one shared factory, while each get() builds a new BottomSheetItemsFactory.
 */
package com.obdavex.presenters.verification.upload.view;

import dagger.internal.Factory;

public final class UploadViewFactory implements Factory<BottomSheetItemsFactory> {

    private static final UploadViewFactory instance = new UploadViewFactory();

    public static UploadViewFactory create() {
        return instance;
    }

    @Override
    public BottomSheetItemsFactory get() {
        return new BottomSheetItemsFactory();
    }
}

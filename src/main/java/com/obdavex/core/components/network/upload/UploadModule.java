/*
 * Dagger module that binds StreamUploader to the injected MultipartUploader.
 */
package com.obdavex.core.components.network.upload;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadModule {

    @Provides
    StreamUploader provideUploader(MultipartUploader uploader) {
        return uploader;
    }
}

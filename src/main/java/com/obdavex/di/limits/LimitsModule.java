/*
 * Dagger module that supplies LimitsValidator2 by constructing a new LimitsValidator each time the
 * method is called.
 */
package com.obdavex.di.limits;

import dagger.Module;
import dagger.Provides;

@Module
public class LimitsModule {

    @Provides
    LimitsValidator2 provideLimitsValidator() {
        return new LimitsValidator();
    }
}

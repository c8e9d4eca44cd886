/*
 * Assembles an AppDatabaseProvider from four injected inputs: an Android Context, an RxJava
 * Scheduler, an Executor and a SupportSQLiteOpenHelper.Factory. That result is the input
 * AppDatabaseFactory passes to the module's create.
 */
package com.obdavex.storage.room;

import android.content.Context;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DatabaseConfigFactory implements Factory<AppDatabaseProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<androidx.sqlite.db.SupportSQLiteOpenHelper.Factory> openHelperFactoryProvider;

    public DatabaseConfigFactory(Provider<Context> contextProvider2, Provider<Scheduler> schedulerProvider2, Provider<Executor> executorProvider2, Provider<androidx.sqlite.db.SupportSQLiteOpenHelper.Factory> openHelperFactoryProvider2) {
        this.contextProvider = contextProvider2;
        this.schedulerProvider = schedulerProvider2;
        this.executorProvider = executorProvider2;
        this.openHelperFactoryProvider = openHelperFactoryProvider2;
    }

    @Override
    public AppDatabaseProvider get() {
        // Resolves all four providers and builds a new AppDatabaseProvider on every call. Nothing
        // is cached, and unlike the DAO factories there is no null check, so whatever the
        // constructor accepts is passed through.
        return new AppDatabaseProvider(this.contextProvider.get(), this.schedulerProvider.get(), this.executorProvider.get(), this.openHelperFactoryProvider.get());
    }

    /**
     * Takes providers rather than values, so none of the four inputs is resolved until get() runs.
     */
    public static DatabaseConfigFactory create(Provider<Context> contextProvider2, Provider<Scheduler> schedulerProvider2, Provider<Executor> executorProvider2, Provider<androidx.sqlite.db.SupportSQLiteOpenHelper.Factory> openHelperFactoryProvider2) {
        return new DatabaseConfigFactory(contextProvider2, schedulerProvider2, executorProvider2, openHelperFactoryProvider2);
    }
}

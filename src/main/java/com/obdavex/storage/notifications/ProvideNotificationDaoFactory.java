/*
 * Builds a NotificationDao: an InnerDao<Notification, String> from daoProvider goes to the
 * module's createNotificationDao, and the result is null-checked and returned; the static create
 * and provideNotificationDao let callers build the factory or the value directly.
 */
package com.obdavex.storage.notifications;

import com.obdavex.db.common.InnerDao;
import com.obdavex.model.notifications.Notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final NotificationDaoFactory module;

  private final Provider<InnerDao<Notification, String>> daoProvider;

  public ProvideNotificationDaoFactory(NotificationDaoFactory module, Provider<InnerDao<Notification, String>> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public NotificationDao get() {
    // Each call asks daoProvider anew and calls createNotificationDao again, so no NotificationDao
    // is cached here.
    return provideNotificationDao(module, daoProvider.get());
  }

  public static ProvideNotificationDaoFactory create(NotificationDaoFactory module, Provider<InnerDao<Notification, String>> daoProvider) {
    return new ProvideNotificationDaoFactory(module, daoProvider);
  }

  public static NotificationDao provideNotificationDao(NotificationDaoFactory module, InnerDao<Notification, String> dao) {
    NotificationDao provided = module.createNotificationDao(dao);
    // A null from createNotificationDao throws NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}

/*
 * Builds a String-keyed InnerDao for CryptoAccount through a Dagger Factory. The constructor only
 * stores the module and three providers, and nothing is resolved until get() is called. On each
 * get(), the code pulls an InnerDaoFactory, a FullCryptoAccountDao and an AccountEntityMapper from
 * their providers and hands them to the module's createDao. The static provideDao does the same
 * work for callers that already hold the instances, and it rejects a null result.
 */
package com.obdavex.storage.room.accounts.dao;

import com.obdavex.db.common.InnerDao;
import com.obdavex.db.common.InnerDaoFactory;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.storage.room.accounts.AccountEntityMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CryptoAccountDaoFactory implements Factory<InnerDao<CryptoAccount, String>> {
	/**
	 * Module whose createDao builds the DAO; it is held directly, so the same module object serves
	 * every get().
	 */
	private final CryptoAccountDaoProvider daoModule;

	private final Provider<InnerDaoFactory> innerDaoFactoryProvider;

	private final Provider<FullCryptoAccountDao> dependencyProvider;

	private final Provider<AccountEntityMapper> accountEntityMapperProvider;

	public CryptoAccountDaoFactory(CryptoAccountDaoProvider daoModule, Provider<InnerDaoFactory> innerDaoFactoryProvider, Provider<FullCryptoAccountDao> dependencyProvider, Provider<AccountEntityMapper> accountEntityMapperProvider2) {
		this.daoModule = daoModule;
		this.innerDaoFactoryProvider = innerDaoFactoryProvider;
		this.dependencyProvider = dependencyProvider;
		this.accountEntityMapperProvider = accountEntityMapperProvider2;
	}

	public static CryptoAccountDaoFactory create(CryptoAccountDaoProvider daoModule, Provider<InnerDaoFactory> innerDaoFactoryProvider, Provider<FullCryptoAccountDao> dependencyProvider, Provider<AccountEntityMapper> accountEntityMapperProvider2) {

		return new CryptoAccountDaoFactory(daoModule, innerDaoFactoryProvider, dependencyProvider, accountEntityMapperProvider2);
	}

	public static InnerDao<CryptoAccount, String> provideDao(CryptoAccountDaoProvider instance, InnerDaoFactory baseDaoFactory, FullCryptoAccountDao dependency, AccountEntityMapper accountEntityMapper) {
		// If createDao returns null, checkNotNull throws a NullPointerException with this message
		// rather than passing null on.
		return Preconditions.checkNotNull(instance.createDao(baseDaoFactory, dependency, accountEntityMapper), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public InnerDao<CryptoAccount, String> get() {
		// The three providers are asked again on every call, so whether the dependencies are
		// shared or new each time depends on how those providers are scoped.
		return provideDao(daoModule, innerDaoFactoryProvider.get(), dependencyProvider.get(), accountEntityMapperProvider.get());
	}
}

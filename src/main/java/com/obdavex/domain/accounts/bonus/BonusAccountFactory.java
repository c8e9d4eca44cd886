/*
 * Dagger factory producing a fresh BonusAccountUseCaseImpl on each get call, built from the
 * BonusAccountStream that the stored provider supplies.
 */
package com.obdavex.domain.accounts.bonus;

import com.obdavex.accounts.BonusAccountStream;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusAccountFactory implements Factory<BonusAccountUseCaseImpl> {
    private final Provider<BonusAccountStream> bonusDao;

    public BonusAccountFactory(Provider<BonusAccountStream> bonusDao) {
        this.bonusDao = bonusDao;
    }

    public static BonusAccountFactory create(Provider<BonusAccountStream> bonusDao) {
        return new BonusAccountFactory(bonusDao);
    }

    @Override
    public BonusAccountUseCaseImpl get() {
        // The stream is fetched at call time, so the provider's scoping decides whether instances
        // share it.
        return new BonusAccountUseCaseImpl(bonusDao.get());
    }
}

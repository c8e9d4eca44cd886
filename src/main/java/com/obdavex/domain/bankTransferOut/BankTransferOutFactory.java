/*
 * Dagger factory that builds a BankTransferOutIbanChecker from a CheckIbanSource and a
 * ValidationRuleSource. bankTransferDao holds the CheckIbanSource provider and bankTransferMapper
 * the ValidationRuleSource provider. Both are read only when get runs.
 */
package com.obdavex.domain.bankTransferOut;

import com.obdavex.banktransfer.CheckIbanSource;
import com.obdavex.core.keys.ValidationRuleSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankTransferOutFactory implements Factory<BankTransferOutIbanChecker> {
  private final Provider<CheckIbanSource> bankTransferDao;
  private final Provider<ValidationRuleSource> bankTransferMapper;

  public BankTransferOutFactory(Provider<CheckIbanSource> bankTransferDao,
      Provider<ValidationRuleSource> bankTransferMapper) {
    this.bankTransferDao = bankTransferDao;
    this.bankTransferMapper = bankTransferMapper;
  }

  public static BankTransferOutFactory create(Provider<CheckIbanSource> bankTransferDao,
      Provider<ValidationRuleSource> bankTransferMapper) {
    return new BankTransferOutFactory(bankTransferDao, bankTransferMapper);
  }

  @Override
  public BankTransferOutIbanChecker get() {
    // Each call returns a new checker. The CheckIbanSource is the first argument and the
    // ValidationRuleSource the second.
    return new BankTransferOutIbanChecker(bankTransferDao.get(), bankTransferMapper.get());
  }
}

/*
 * Writes FlatFiatAccountEntity objects into their table with INSERT OR REPLACE, so a row that
 * clashes on a unique or primary key is replaced rather than rejected. bind flattens one entity
 * into the statement's 52 placeholders in column order. Along the way it turns currency, dates,
 * enum-like fields and action reasons into storable values, using the converters held by the
 * FlatFiatAccountDao passed to the constructor. The nested swift, sepa, stable coin and actions
 * objects each map to a fixed run of columns, and a missing nested object stores NULL in all of
 * its columns.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.storage.room.accounts.fiat.sepaDetails.SepaDetailsEntity;
import com.obdavex.storage.room.accounts.fiat.stableCoinDetails.StableCoinDetailsEntity;
import com.obdavex.storage.room.accounts.fiat.swiftDetails.SwiftDetailsEntity;
import com.obdavex.storage.room.actions.ActionEntity;

/**
 * Room prepares the statement from createQuery and calls bind for each entity before executing it.
 */
class FlatFiatAccountInsertAdapter extends EntityInsertionAdapter<FlatFiatAccountEntity> {
  final FlatFiatAccountDao converters;

  /**
   * bind reads the commonConverter, statusConverter and actionConverter of this DAO on every call.
   */
  FlatFiatAccountInsertAdapter(FlatFiatAccountDao converters, RoomDatabase database) {
    super(database);
    this.converters = converters;
  }

  @Override
  public String createQuery() {
    // Placeholder order must match the indices used in bind. Columns 1 to 12 are plain fields, 13
    // to 16 swift, 17 to 20 sepa and 21 to 24 stable coin. Columns 25 to 52 hold fourteen action
    // pairs, each an isAllowed flag and a reason code. Adding a column means adding a placeholder
    // and shifting every later index.
    return "INSERT OR REPLACE INTO `FlatFiatAccountEntity`(`id`,`currency`,`created`,`fiatAccountType`,`status`,`statusReason`,`warning`,`sortCode`,`accountNumber`,`expiryDate`,`beneficiary`,`exchangePrecision`,`swiftiban`,`swiftbic`,`swiftbankAddress`,`swiftbankName`,`sepaiban`,`sepabic`,`sepabankAddress`,`sepadestinationCountry`,`stableCoinfederationAddress`,`stableCoinaddress`,`stableCoinmemo`,`stableCoincurrency`,`exchangeTo_isAllowed`,`exchangeTo_reason`,`exchangeFrom_isAllowed`,`exchangeFrom_reason`,`topUpWithExternalCard_isAllowed`,`topUpWithExternalCard_reason`,`topUpWithSwift_isAllowed`,`topUpWithSwift_reason`,`topUpWithSepa_isAllowed`,`topUpWithSepa_reason`,`topUpWithFPayments_isAllowed`,`topUpWithFPayments_reason`,`topUpWithStableCoin_isAllowed`,`topUpWithStableCoin_reason`,`bankTransferOutSwift_isAllowed`,`bankTransferOutSwift_reason`,`bankTransferOutSepa_isAllowed`,`bankTransferOutSepa_reason`,`bankTransferOutFPayments_isAllowed`,`bankTransferOutFPayments_reason`,`bankTransferOutRequestRequisites_isAllowed`,`bankTransferOutRequestRequisites_reason`,`transferOutStableCoin_isAllowed`,`transferOutStableCoin_reason`,`withdrawFundsToCard_isAllowed`,`withdrawFundsToCard_reason`,`close_isAllowed`,`close_reason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, FlatFiatAccountEntity value) {
    // Every index from 1 to 52 is bound on each call, NULL included. The same statement is rebound
    // for each entity of a batch, so an index left unbound would keep the previous entity's value.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getId());
    }
    final String _tmp;
    // The currency is stored as text from commonConverter. A null result is bound as NULL, since
    // bindString rejects null.
    _tmp = converters.commonConverter.currencyToString(value.getCurrency());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, _tmp);
    }
    final Long _tmp_1;
    // created, and expiryDate below, become Long values through toMillis and are stored as
    // integers, or as NULL when the converter returns null.
    _tmp_1 = converters.commonConverter.toMillis(value.getCreated());
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp_1);
    }
    // Account type, status, status reason and warning are stored as integer codes from
    // statusConverter. Unlike the text columns, they are bound without a null branch.
    stmt.bindLong(4, converters.statusConverter.fiatAccountTypeToInt(value.getFiatAccountType()));
    stmt.bindLong(5, converters.statusConverter.statusToInt(value.getStatus()));
    stmt.bindLong(6, converters.statusConverter.statusReasonToInt(value.getStatusReason()));
    stmt.bindLong(7, converters.statusConverter.warningToInt(value.getWarning()));
    // Sort code, account number and beneficiary are optional text columns, stored as NULL when
    // absent.
    if (value.getSortCode() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getSortCode());
    }
    if (value.getAccountNumber() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getAccountNumber());
    }
    final Long _tmp_2;
    _tmp_2 = converters.commonConverter.toMillis(value.getExpiryDate());
    if (_tmp_2 == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, _tmp_2);
    }
    if (value.getBeneficiary() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getBeneficiary());
    }
    stmt.bindLong(12, value.getExchangePrecision());
    // Swift details fill 13 to 16 as iban, bic, bank address and bank name. Each field is
    // null-checked on its own, so a partly filled object stores NULL only in its empty fields.
    final SwiftDetailsEntity _tmpSwiftDetails = value.getSwiftDetails();
    if (_tmpSwiftDetails != null) {
      if (_tmpSwiftDetails.getIban() == null) {
        stmt.bindNull(13);
      } else {
        stmt.bindString(13, _tmpSwiftDetails.getIban());
      }
      if (_tmpSwiftDetails.getBic() == null) {
        stmt.bindNull(14);
      } else {
        stmt.bindString(14, _tmpSwiftDetails.getBic());
      }
      if (_tmpSwiftDetails.getBankAddress() == null) {
        stmt.bindNull(15);
      } else {
        stmt.bindString(15, _tmpSwiftDetails.getBankAddress());
      }
      if (_tmpSwiftDetails.getBankName() == null) {
        stmt.bindNull(16);
      } else {
        stmt.bindString(16, _tmpSwiftDetails.getBankName());
      }
    } else {
      // With no swift details, all four columns are set to NULL explicitly, so no value from an
      // earlier bind remains.
      stmt.bindNull(13);
      stmt.bindNull(14);
      stmt.bindNull(15);
      stmt.bindNull(16);
    }
    // Sepa details use 17 to 20, with destination country in the last slot where swift has bank
    // name, so the two blocks are not interchangeable.
    final SepaDetailsEntity _tmpSepaDetails = value.getSepaDetails();
    if (_tmpSepaDetails != null) {
      if (_tmpSepaDetails.getIban() == null) {
        stmt.bindNull(17);
      } else {
        stmt.bindString(17, _tmpSepaDetails.getIban());
      }
      if (_tmpSepaDetails.getBic() == null) {
        stmt.bindNull(18);
      } else {
        stmt.bindString(18, _tmpSepaDetails.getBic());
      }
      if (_tmpSepaDetails.getBankAddress() == null) {
        stmt.bindNull(19);
      } else {
        stmt.bindString(19, _tmpSepaDetails.getBankAddress());
      }
      if (_tmpSepaDetails.getDestinationCountry() == null) {
        stmt.bindNull(20);
      } else {
        stmt.bindString(20, _tmpSepaDetails.getDestinationCountry());
      }
    } else {
      stmt.bindNull(17);
      stmt.bindNull(18);
      stmt.bindNull(19);
      stmt.bindNull(20);
    }
    // Stable coin details fill 21 to 24 with federation address, address, memo and currency; the
    // currency is stored as plain text without a converter.
    final StableCoinDetailsEntity _tmpStableCoinDetails = value.getStableCoinDetails();
    if (_tmpStableCoinDetails != null) {
      if (_tmpStableCoinDetails.getFederationAddress() == null) {
        stmt.bindNull(21);
      } else {
        stmt.bindString(21, _tmpStableCoinDetails.getFederationAddress());
      }
      if (_tmpStableCoinDetails.getAddress() == null) {
        stmt.bindNull(22);
      } else {
        stmt.bindString(22, _tmpStableCoinDetails.getAddress());
      }
      if (_tmpStableCoinDetails.getMemo() == null) {
        stmt.bindNull(23);
      } else {
        stmt.bindString(23, _tmpStableCoinDetails.getMemo());
      }
      if (_tmpStableCoinDetails.getCurrency() == null) {
        stmt.bindNull(24);
      } else {
        stmt.bindString(24, _tmpStableCoinDetails.getCurrency());
      }
    } else {
      stmt.bindNull(21);
      stmt.bindNull(22);
      stmt.bindNull(23);
      stmt.bindNull(24);
    }
    // Each action takes two adjacent columns: the k-th action, counting from 0, uses 25 + 2k for
    // isAllowed and 26 + 2k for its reason code. For example, close is action 13 counting from 0,
    // so it lands on 25 + 26 = 51 and 52.
    final FiatAccountActionsEntity _tmpActions = value.getActions();
    if (_tmpActions != null) {
      final ActionEntity _tmpExchangeTo = _tmpActions.getExchangeTo();
      if (_tmpExchangeTo != null) {
        // isAllowed is stored as 1 or 0. The reasonToCode result is written at 26 whatever the
        // flag, so an allowed exchangeTo still carries its reason code next to the 1.
        stmt.bindLong(25, _tmpExchangeTo.isAllowed() ? 1 : 0);
        final int _tmp_3;
        _tmp_3 = converters.actionConverter.reasonToCode(_tmpExchangeTo.getReason());
        stmt.bindLong(26, _tmp_3);
      } else {
        // An absent action stores NULL in both of its columns, which stays distinct from a present
        // action whose isAllowed is 0.
        stmt.bindNull(25);
        stmt.bindNull(26);
      }
      final ActionEntity _tmpExchangeFrom = _tmpActions.getExchangeFrom();
      if (_tmpExchangeFrom != null) {
        stmt.bindLong(27, _tmpExchangeFrom.isAllowed() ? 1 : 0);
        final int _tmp_4;
        _tmp_4 = converters.actionConverter.reasonToCode(_tmpExchangeFrom.getReason());
        stmt.bindLong(28, _tmp_4);
      } else {
        stmt.bindNull(27);
        stmt.bindNull(28);
      }
      final ActionEntity _tmpTopUpWithExternalCard = _tmpActions.getTopUpWithExternalCard();
      if (_tmpTopUpWithExternalCard != null) {
        stmt.bindLong(29, _tmpTopUpWithExternalCard.isAllowed() ? 1 : 0);
        final int _tmp_5;
        _tmp_5 = converters.actionConverter.reasonToCode(_tmpTopUpWithExternalCard.getReason());
        stmt.bindLong(30, _tmp_5);
      } else {
        stmt.bindNull(29);
        stmt.bindNull(30);
      }
      final ActionEntity _tmpTopUpWithSwift = _tmpActions.getTopUpWithSwift();
      if (_tmpTopUpWithSwift != null) {
        stmt.bindLong(31, _tmpTopUpWithSwift.isAllowed() ? 1 : 0);
        final int _tmp_6;
        _tmp_6 = converters.actionConverter.reasonToCode(_tmpTopUpWithSwift.getReason());
        stmt.bindLong(32, _tmp_6);
      } else {
        stmt.bindNull(31);
        stmt.bindNull(32);
      }
      final ActionEntity _tmpTopUpWithSepa = _tmpActions.getTopUpWithSepa();
      if (_tmpTopUpWithSepa != null) {
        stmt.bindLong(33, _tmpTopUpWithSepa.isAllowed() ? 1 : 0);
        final int _tmp_7;
        _tmp_7 = converters.actionConverter.reasonToCode(_tmpTopUpWithSepa.getReason());
        stmt.bindLong(34, _tmp_7);
      } else {
        stmt.bindNull(33);
        stmt.bindNull(34);
      }
      final ActionEntity _tmpTopUpWithFPayments = _tmpActions.getTopUpWithFPayments();
      if (_tmpTopUpWithFPayments != null) {
        stmt.bindLong(35, _tmpTopUpWithFPayments.isAllowed() ? 1 : 0);
        final int _tmp_8;
        _tmp_8 = converters.actionConverter.reasonToCode(_tmpTopUpWithFPayments.getReason());
        stmt.bindLong(36, _tmp_8);
      } else {
        stmt.bindNull(35);
        stmt.bindNull(36);
      }
      final ActionEntity _tmpTopUpWithStableCoin = _tmpActions.getTopUpWithStableCoin();
      if (_tmpTopUpWithStableCoin != null) {
        stmt.bindLong(37, _tmpTopUpWithStableCoin.isAllowed() ? 1 : 0);
        final int _tmp_9;
        _tmp_9 = converters.actionConverter.reasonToCode(_tmpTopUpWithStableCoin.getReason());
        stmt.bindLong(38, _tmp_9);
      } else {
        stmt.bindNull(37);
        stmt.bindNull(38);
      }
      final ActionEntity _tmpBankTransferOutSwift = _tmpActions.getBankTransferOutSwift();
      if (_tmpBankTransferOutSwift != null) {
        stmt.bindLong(39, _tmpBankTransferOutSwift.isAllowed() ? 1 : 0);
        final int _tmp_10;
        _tmp_10 = converters.actionConverter.reasonToCode(_tmpBankTransferOutSwift.getReason());
        stmt.bindLong(40, _tmp_10);
      } else {
        stmt.bindNull(39);
        stmt.bindNull(40);
      }
      final ActionEntity _tmpBankTransferOutSepa = _tmpActions.getBankTransferOutSepa();
      if (_tmpBankTransferOutSepa != null) {
        stmt.bindLong(41, _tmpBankTransferOutSepa.isAllowed() ? 1 : 0);
        final int _tmp_11;
        _tmp_11 = converters.actionConverter.reasonToCode(_tmpBankTransferOutSepa.getReason());
        stmt.bindLong(42, _tmp_11);
      } else {
        stmt.bindNull(41);
        stmt.bindNull(42);
      }
      final ActionEntity _tmpBankTransferOutFPayments = _tmpActions.getBankTransferOutFPayments();
      if (_tmpBankTransferOutFPayments != null) {
        stmt.bindLong(43, _tmpBankTransferOutFPayments.isAllowed() ? 1 : 0);
        final int _tmp_12;
        _tmp_12 = converters.actionConverter.reasonToCode(_tmpBankTransferOutFPayments.getReason());
        stmt.bindLong(44, _tmp_12);
      } else {
        stmt.bindNull(43);
        stmt.bindNull(44);
      }
      final ActionEntity _tmpBankTransferOutRequestRequisites = _tmpActions.getBankTransferOutRequestRequisites();
      if (_tmpBankTransferOutRequestRequisites != null) {
        stmt.bindLong(45, _tmpBankTransferOutRequestRequisites.isAllowed() ? 1 : 0);
        final int _tmp_13;
        _tmp_13 = converters.actionConverter.reasonToCode(_tmpBankTransferOutRequestRequisites.getReason());
        stmt.bindLong(46, _tmp_13);
      } else {
        stmt.bindNull(45);
        stmt.bindNull(46);
      }
      final ActionEntity _tmpTransferOutStableCoin = _tmpActions.getTransferOutStableCoin();
      if (_tmpTransferOutStableCoin != null) {
        stmt.bindLong(47, _tmpTransferOutStableCoin.isAllowed() ? 1 : 0);
        final int _tmp_14;
        _tmp_14 = converters.actionConverter.reasonToCode(_tmpTransferOutStableCoin.getReason());
        stmt.bindLong(48, _tmp_14);
      } else {
        stmt.bindNull(47);
        stmt.bindNull(48);
      }
      final ActionEntity _tmpWithdrawFundsToCard = _tmpActions.getWithdrawFundsToCard();
      if (_tmpWithdrawFundsToCard != null) {
        stmt.bindLong(49, _tmpWithdrawFundsToCard.isAllowed() ? 1 : 0);
        final int _tmp_15;
        _tmp_15 = converters.actionConverter.reasonToCode(_tmpWithdrawFundsToCard.getReason());
        stmt.bindLong(50, _tmp_15);
      } else {
        stmt.bindNull(49);
        stmt.bindNull(50);
      }
      final ActionEntity _tmpClose = _tmpActions.getClose();
      if (_tmpClose != null) {
        // close is the last pair, and its reason at 52 is the highest index, which must equal the
        // placeholder count.
        stmt.bindLong(51, _tmpClose.isAllowed() ? 1 : 0);
        final int _tmp_16;
        _tmp_16 = converters.actionConverter.reasonToCode(_tmpClose.getReason());
        stmt.bindLong(52, _tmp_16);
      } else {
        stmt.bindNull(51);
        stmt.bindNull(52);
      }
    } else {
      // With no actions object at all, every action column from 25 to 52 is set to NULL.
      stmt.bindNull(25);
      stmt.bindNull(26);
      stmt.bindNull(27);
      stmt.bindNull(28);
      stmt.bindNull(29);
      stmt.bindNull(30);
      stmt.bindNull(31);
      stmt.bindNull(32);
      stmt.bindNull(33);
      stmt.bindNull(34);
      stmt.bindNull(35);
      stmt.bindNull(36);
      stmt.bindNull(37);
      stmt.bindNull(38);
      stmt.bindNull(39);
      stmt.bindNull(40);
      stmt.bindNull(41);
      stmt.bindNull(42);
      stmt.bindNull(43);
      stmt.bindNull(44);
      stmt.bindNull(45);
      stmt.bindNull(46);
      stmt.bindNull(47);
      stmt.bindNull(48);
      stmt.bindNull(49);
      stmt.bindNull(50);
      stmt.bindNull(51);
      stmt.bindNull(52);
    }
  }
}

/*
 * Builds and fills the UPDATE statement that rewrites one FlatFiatAccountEntity row, matched by
 * id, with every stored column. createQuery gives SQL with 53 placeholders: 52 in the SET list and
 * the id again for WHERE. bind fills them in order from the entity. The currency and dates pass
 * through the dao's common converter, enums through its status converter and action reasons
 * through its action converter. Nested swift, sepa and stable-coin details and the actions group
 * are flattened into prefixed columns, and every column of an absent group gets NULL.
 */
package com.obdavex.storage.room.accounts.flatfiat;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.obdavex.storage.room.accounts.fiat.sepaDetails.SepaDetailsEntity;
import com.obdavex.storage.room.accounts.fiat.stableCoinDetails.StableCoinDetailsEntity;
import com.obdavex.storage.room.accounts.fiat.swiftDetails.SwiftDetailsEntity;
import com.obdavex.storage.room.actions.ActionEntity;

class FlatFiatAccountUpdateAdapter extends EntityDeletionOrUpdateAdapter<FlatFiatAccountEntity> {
    /**
     * Owner DAO, used here only to reach its converter fields while binding.
     */
    final FlatFiatAccountDao dao;

    /**
     * The database goes to the base adapter, which prepares the statement from createQuery.
     */
    FlatFiatAccountUpdateAdapter(FlatFiatAccountDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // Placeholder positions here must stay in step with the bind indexes below. The SET order
        // is id (1), base columns 2-12, swift 13-16, sepa 17-20, stable coin 21-24, then 14
        // actions as allowed/reason pairs at 25-52, and the WHERE id is 53. OR ABORT makes a
        // constraint violation abort this statement and undo its changes without ending the
        // surrounding transaction. Because id is set to the same value it is matched on, the key
        // is rewritten to itself.
        return "UPDATE OR ABORT `FlatFiatAccountEntity` SET `id` = ?,`currency` = ?,`created` = ?,`fiatAccountType` = ?,`status` = ?,`statusReason` = ?,`warning` = ?,`sortCode` = ?,`accountNumber` = ?,`expiryDate` = ?,`beneficiary` = ?,`exchangePrecision` = ?,`swiftiban` = ?,`swiftbic` = ?,`swiftbankAddress` = ?,`swiftbankName` = ?,`sepaiban` = ?,`sepabic` = ?,`sepabankAddress` = ?,`sepadestinationCountry` = ?,`stableCoinfederationAddress` = ?,`stableCoinaddress` = ?,`stableCoinmemo` = ?,`stableCoincurrency` = ?,`exchangeTo_isAllowed` = ?,`exchangeTo_reason` = ?,`exchangeFrom_isAllowed` = ?,`exchangeFrom_reason` = ?,`topUpWithExternalCard_isAllowed` = ?,`topUpWithExternalCard_reason` = ?,`topUpWithSwift_isAllowed` = ?,`topUpWithSwift_reason` = ?,`topUpWithSepa_isAllowed` = ?,`topUpWithSepa_reason` = ?,`topUpWithFPayments_isAllowed` = ?,`topUpWithFPayments_reason` = ?,`topUpWithStableCoin_isAllowed` = ?,`topUpWithStableCoin_reason` = ?,`bankTransferOutSwift_isAllowed` = ?,`bankTransferOutSwift_reason` = ?,`bankTransferOutSepa_isAllowed` = ?,`bankTransferOutSepa_reason` = ?,`bankTransferOutFPayments_isAllowed` = ?,`bankTransferOutFPayments_reason` = ?,`bankTransferOutRequestRequisites_isAllowed` = ?,`bankTransferOutRequestRequisites_reason` = ?,`transferOutStableCoin_isAllowed` = ?,`transferOutStableCoin_reason` = ?,`withdrawFundsToCard_isAllowed` = ?,`withdrawFundsToCard_reason` = ?,`close_isAllowed` = ?,`close_reason` = ? WHERE `id` = ?";
    }

    /**
     * The base adapter's handle and handleMultiple call this for each entity before running the
     * statement. Indexes are 1-based, as SQLite parameters are.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, FlatFiatAccountEntity value) {
        // Android's SQLite bindString rejects null, so each nullable string takes an explicit
        // bindNull branch.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        // The currency is stored as the converter's string form, and a null result from the
        // converter becomes SQL NULL.
        String tmpFiatCurrencyEntityname = this.dao.commonConverter.fiatCurrencyToString(value.getCurrency());
        if (tmpFiatCurrencyEntityname == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, tmpFiatCurrencyEntityname);
        }
        // Dates are stored as the Long that toMillis returns, and a null result becomes SQL NULL.
        // Expiry date at placeholder 10 uses the same path.
        Long tmpCreatedAt = this.dao.commonConverter.toMillis(value.getCreated());
        if (tmpCreatedAt == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, tmpCreatedAt.longValue());
        }
        // These four enum columns are bound as the integer the status converter returns for each
        // value, with no null branch.
        stmt.bindLong(4, this.dao.statusConverter.fiatAccountTypeToInt(value.getFiatAccountType()));
        stmt.bindLong(5, this.dao.statusConverter.statusToInt(value.getStatus()));
        stmt.bindLong(6, this.dao.statusConverter.statusReasonToInt(value.getStatusReason()));
        stmt.bindLong(7, this.dao.statusConverter.warningToInt(value.getWarning()));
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
        Long tmpAccountExpiryDate = this.dao.commonConverter.toMillis(value.getExpiryDate());
        if (tmpAccountExpiryDate == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, tmpAccountExpiryDate.longValue());
        }
        if (value.getBeneficiary() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getBeneficiary());
        }
        stmt.bindLong(12, value.getExchangePrecision());
        // When the swift details object is null, all four swift columns get NULL. The stored row
        // then looks the same as one whose swift details exist but have every field null.
        SwiftDetailsEntity tmpSwiftDetails = value.getSwiftDetails();
        // Inside a present group, each field still gets its own null check, since the group and
        // its fields can be null independently.
        if (tmpSwiftDetails != null) {
            if (tmpSwiftDetails.getIban() == null) {
                stmt.bindNull(13);
            } else {
                stmt.bindString(13, tmpSwiftDetails.getIban());
            }
            if (tmpSwiftDetails.getBic() == null) {
                stmt.bindNull(14);
            } else {
                stmt.bindString(14, tmpSwiftDetails.getBic());
            }
            if (tmpSwiftDetails.getBankAddress() == null) {
                stmt.bindNull(15);
            } else {
                stmt.bindString(15, tmpSwiftDetails.getBankAddress());
            }
            if (tmpSwiftDetails.getBankName() == null) {
                stmt.bindNull(16);
            } else {
                stmt.bindString(16, tmpSwiftDetails.getBankName());
            }
        } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
            stmt.bindNull(16);
        }
        // Sepa details follow the same pattern in columns 17-20, matching the sepaiban, sepabic,
        // sepabankAddress and sepadestinationCountry names in the SET list.
        SepaDetailsEntity tmpSepaDetails = value.getSepaDetails();
        if (tmpSepaDetails != null) {
            if (tmpSepaDetails.getIban() == null) {
                stmt.bindNull(17);
            } else {
                stmt.bindString(17, tmpSepaDetails.getIban());
            }
            if (tmpSepaDetails.getBic() == null) {
                stmt.bindNull(18);
            } else {
                stmt.bindString(18, tmpSepaDetails.getBic());
            }
            if (tmpSepaDetails.getBankAddress() == null) {
                stmt.bindNull(19);
            } else {
                stmt.bindString(19, tmpSepaDetails.getBankAddress());
            }
            if (tmpSepaDetails.getDestinationCountry() == null) {
                stmt.bindNull(20);
            } else {
                stmt.bindString(20, tmpSepaDetails.getDestinationCountry());
            }
        } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
        }
        // Stable-coin details fill columns 21-24 the same way.
        StableCoinDetailsEntity tmpStableCoinDetails = value.getStableCoinDetails();
        if (tmpStableCoinDetails != null) {
            if (tmpStableCoinDetails.getFederationAddress() == null) {
                stmt.bindNull(21);
            } else {
                stmt.bindString(21, tmpStableCoinDetails.getFederationAddress());
            }
            if (tmpStableCoinDetails.getAddress() == null) {
                stmt.bindNull(22);
            } else {
                stmt.bindString(22, tmpStableCoinDetails.getAddress());
            }
            if (tmpStableCoinDetails.getMemo() == null) {
                stmt.bindNull(23);
            } else {
                stmt.bindString(23, tmpStableCoinDetails.getMemo());
            }
            if (tmpStableCoinDetails.getCurrency() == null) {
                stmt.bindNull(24);
            } else {
                stmt.bindString(24, tmpStableCoinDetails.getCurrency());
            }
        } else {
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
        }
        // Each action pair sits at 25 + 2k for the k-th action in SET order. For example,
        // withdrawFundsToCard is the thirteenth (k = 12), so it binds at 49 and 50.
        FiatAccountActionsEntity tmpActions = value.getActions();
        if (tmpActions != null) {
            ActionEntity tmpActionEntityexchangeTo = tmpActions.getExchangeTo();
            if (tmpActionEntityexchangeTo != null) {
                // SQLite has no boolean type, so isAllowed is stored as 1 or 0, and the reason as
                // the integer code the action converter gives.
                stmt.bindLong(25, tmpActionEntityexchangeTo.isAllowed() ? 1 : 0);
                stmt.bindLong(26, this.dao.actionConverter.reasonToCode(tmpActionEntityexchangeTo.getReason()));
            } else {
                // A missing action writes NULL to both columns, which keeps it apart from a
                // present action that is not allowed (0).
                stmt.bindNull(25);
                stmt.bindNull(26);
            }
            ActionEntity tmpActionEntityexchangeFrom = tmpActions.getExchangeFrom();
            if (tmpActionEntityexchangeFrom != null) {
                stmt.bindLong(27, tmpActionEntityexchangeFrom.isAllowed() ? 1 : 0);
                stmt.bindLong(28, this.dao.actionConverter.reasonToCode(tmpActionEntityexchangeFrom.getReason()));
            } else {
                stmt.bindNull(27);
                stmt.bindNull(28);
            }
            ActionEntity tmpActionEntitytopUpWithExternalCard = tmpActions.getTopUpWithExternalCard();
            if (tmpActionEntitytopUpWithExternalCard != null) {
                stmt.bindLong(29, tmpActionEntitytopUpWithExternalCard.isAllowed() ? 1 : 0);
                stmt.bindLong(30, this.dao.actionConverter.reasonToCode(tmpActionEntitytopUpWithExternalCard.getReason()));
            } else {
                stmt.bindNull(29);
                stmt.bindNull(30);
            }
            ActionEntity tmpActionEntitytopUpWithSwift = tmpActions.getTopUpWithSwift();
            if (tmpActionEntitytopUpWithSwift != null) {
                stmt.bindLong(31, tmpActionEntitytopUpWithSwift.isAllowed() ? 1 : 0);
                stmt.bindLong(32, this.dao.actionConverter.reasonToCode(tmpActionEntitytopUpWithSwift.getReason()));
            } else {
                stmt.bindNull(31);
                stmt.bindNull(32);
            }
            ActionEntity tmpActionEntitytopUpWithSepa = tmpActions.getTopUpWithSepa();
            if (tmpActionEntitytopUpWithSepa != null) {
                stmt.bindLong(33, tmpActionEntitytopUpWithSepa.isAllowed() ? 1 : 0);
                stmt.bindLong(34, this.dao.actionConverter.reasonToCode(tmpActionEntitytopUpWithSepa.getReason()));
            } else {
                stmt.bindNull(33);
                stmt.bindNull(34);
            }
            ActionEntity tmpActionEntitytopUpWithFPayments = tmpActions.getTopUpWithFPayments();
            if (tmpActionEntitytopUpWithFPayments != null) {
                stmt.bindLong(35, tmpActionEntitytopUpWithFPayments.isAllowed() ? 1 : 0);
                stmt.bindLong(36, this.dao.actionConverter.reasonToCode(tmpActionEntitytopUpWithFPayments.getReason()));
            } else {
                stmt.bindNull(35);
                stmt.bindNull(36);
            }
            ActionEntity tmpActionEntitytopUpWithStableCoin = tmpActions.getTopUpWithStableCoin();
            if (tmpActionEntitytopUpWithStableCoin != null) {
                stmt.bindLong(37, tmpActionEntitytopUpWithStableCoin.isAllowed() ? 1 : 0);
                stmt.bindLong(38, this.dao.actionConverter.reasonToCode(tmpActionEntitytopUpWithStableCoin.getReason()));
            } else {
                stmt.bindNull(37);
                stmt.bindNull(38);
            }
            ActionEntity tmpActionEntitybankTransferOutSwift = tmpActions.getBankTransferOutSwift();
            if (tmpActionEntitybankTransferOutSwift != null) {
                stmt.bindLong(39, tmpActionEntitybankTransferOutSwift.isAllowed() ? 1 : 0);
                stmt.bindLong(40, this.dao.actionConverter.reasonToCode(tmpActionEntitybankTransferOutSwift.getReason()));
            } else {
                stmt.bindNull(39);
                stmt.bindNull(40);
            }
            ActionEntity tmpActionEntitybankTransferOutSepa = tmpActions.getBankTransferOutSepa();
            if (tmpActionEntitybankTransferOutSepa != null) {
                stmt.bindLong(41, tmpActionEntitybankTransferOutSepa.isAllowed() ? 1 : 0);
                stmt.bindLong(42, this.dao.actionConverter.reasonToCode(tmpActionEntitybankTransferOutSepa.getReason()));
            } else {
                stmt.bindNull(41);
                stmt.bindNull(42);
            }
            ActionEntity tmpActionEntitybankTransferOutFPayments = tmpActions.getBankTransferOutFPayments();
            if (tmpActionEntitybankTransferOutFPayments != null) {
                stmt.bindLong(43, tmpActionEntitybankTransferOutFPayments.isAllowed() ? 1 : 0);
                stmt.bindLong(44, this.dao.actionConverter.reasonToCode(tmpActionEntitybankTransferOutFPayments.getReason()));
            } else {
                stmt.bindNull(43);
                stmt.bindNull(44);
            }
            ActionEntity tmpActionEntitybankTransferOutRequestRequisites = tmpActions.getBankTransferOutRequestRequisites();
            if (tmpActionEntitybankTransferOutRequestRequisites != null) {
                stmt.bindLong(45, tmpActionEntitybankTransferOutRequestRequisites.isAllowed() ? 1 : 0);
                stmt.bindLong(46, this.dao.actionConverter.reasonToCode(tmpActionEntitybankTransferOutRequestRequisites.getReason()));
            } else {
                stmt.bindNull(45);
                stmt.bindNull(46);
            }
            ActionEntity tmpActionEntitytransferOutStableCoin = tmpActions.getTransferOutStableCoin();
            if (tmpActionEntitytransferOutStableCoin != null) {
                stmt.bindLong(47, tmpActionEntitytransferOutStableCoin.isAllowed() ? 1 : 0);
                stmt.bindLong(48, this.dao.actionConverter.reasonToCode(tmpActionEntitytransferOutStableCoin.getReason()));
            } else {
                stmt.bindNull(47);
                stmt.bindNull(48);
            }
            ActionEntity tmpActionEntitywithdrawFundsToCard = tmpActions.getWithdrawFundsToCard();
            if (tmpActionEntitywithdrawFundsToCard != null) {
                stmt.bindLong(49, tmpActionEntitywithdrawFundsToCard.isAllowed() ? 1 : 0);
                stmt.bindLong(50, this.dao.actionConverter.reasonToCode(tmpActionEntitywithdrawFundsToCard.getReason()));
            } else {
                stmt.bindNull(49);
                stmt.bindNull(50);
            }
            ActionEntity tmpActionEntityclose = tmpActions.getClose();
            if (tmpActionEntityclose != null) {
                // close is the last action (k = 13), landing at 51 and 52, just before the WHERE
                // id at 53.
                stmt.bindLong(51, tmpActionEntityclose.isAllowed() ? 1 : 0);
                stmt.bindLong(52, this.dao.actionConverter.reasonToCode(tmpActionEntityclose.getReason()));
            } else {
                stmt.bindNull(51);
                stmt.bindNull(52);
            }
        } else {
            // With no actions object at all, all 28 action columns are set to NULL, the same
            // result as every single action being absent.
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
        // Parameter of the WHERE clause
        if (value.getId() == null) {
            // Same id as placeholder 1. With a null id, WHERE id = NULL is never true in SQL, so
            // no row is updated.
            stmt.bindNull(53);
        } else {
            stmt.bindString(53, value.getId());
        }
    }
}

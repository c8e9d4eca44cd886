package com.obdavex.storage.room.accounts.flatfiat;

import androidx.room.b_2;
import androidx.room.t;
import b.q.a.f_2;
import com.obdavex.storage.room.accounts.fiat.sepaDetails.SepaDetailsEntity;
import com.obdavex.storage.room.accounts.fiat.stableCoinDetails.StableCoinDetailsEntity;
import com.obdavex.storage.room.accounts.fiat.swiftDetails.SwiftDetailsEntity;
import com.obdavex.storage.room.actions.ActionEntity;

/**
 * Binds one FlatFiatAccountEntity to the UPDATE built by c(). There are 53 placeholders: 52 SET
 * columns, then the WHERE id. The id is read twice, at index 1 and index 53, so a matched row
 * keeps its key.
 */
class FlatFiatAccountUpdateAdapter extends b_2<FlatFiatAccountEntity> {
    final FlatFiatAccountDao dao;

    FlatFiatAccountUpdateAdapter(FlatFiatAccountDao dao, t database) {
        super(database);
        this.dao = dao;
    }

    /**
     * The column order here fixes every index used in a(). 1-12 are the account's own fields,
     * 13-16 are SWIFT, 17-20 are SEPA, 21-24 are stable coin, 25-52 are the action pairs, and 53
     * is the WHERE id. Adding, removing or moving a column means renumbering a() to match. Under
     * OR ABORT, SQLite stops this statement on a constraint failure and undoes the changes it
     * made.
     */
    @Override
    public String c() {
        return "UPDATE OR ABORT `FlatFiatAccountEntity` SET `id` = ?,`currency` = ?,`created` = ?,`fiatAccountType` = ?,`status` = ?,`statusReason` = ?,`warning` = ?,`sortCode` = ?,`accountNumber` = ?,`expiryDate` = ?,`beneficiary` = ?,`exchangePrecision` = ?,`swiftiban` = ?,`swiftbic` = ?,`swiftbankAddress` = ?,`swiftbankName` = ?,`sepaiban` = ?,`sepabic` = ?,`sepabankAddress` = ?,`sepadestinationCountry` = ?,`stableCoinfederationAddress` = ?,`stableCoinaddress` = ?,`stableCoinmemo` = ?,`stableCoincurrency` = ?,`exchangeTo_isAllowed` = ?,`exchangeTo_reason` = ?,`exchangeFrom_isAllowed` = ?,`exchangeFrom_reason` = ?,`topUpWithExternalCard_isAllowed` = ?,`topUpWithExternalCard_reason` = ?,`topUpWithSwift_isAllowed` = ?,`topUpWithSwift_reason` = ?,`topUpWithSepa_isAllowed` = ?,`topUpWithSepa_reason` = ?,`topUpWithFPayments_isAllowed` = ?,`topUpWithFPayments_reason` = ?,`topUpWithStableCoin_isAllowed` = ?,`topUpWithStableCoin_reason` = ?,`bankTransferOutSwift_isAllowed` = ?,`bankTransferOutSwift_reason` = ?,`bankTransferOutSepa_isAllowed` = ?,`bankTransferOutSepa_reason` = ?,`bankTransferOutFPayments_isAllowed` = ?,`bankTransferOutFPayments_reason` = ?,`bankTransferOutRequestRequisites_isAllowed` = ?,`bankTransferOutRequestRequisites_reason` = ?,`transferOutStableCoin_isAllowed` = ?,`transferOutStableCoin_reason` = ?,`withdrawFundsToCard_isAllowed` = ?,`withdrawFundsToCard_reason` = ?,`close_isAllowed` = ?,`close_reason` = ? WHERE `id` = ?";
    }

    /**
     * Every index from 1 to 53 is handled on every path. This includes the case where a nested
     * object is absent, so no placeholder is skipped in this pass.
     */
    @Override
    public void a(f_2 stmt, FlatFiatAccountEntity value) {
        if (value.getId() == null) {
            stmt.f(1);
        } else {
            stmt.a(1, value.getId());
        }
        // Currency and the two dates go through converters first. The null check is on the
        // converted value, not on the getter's result.
        String tmpFiatCurrencyEntityname = this.dao.commonConverter.fiatCurrencyToString(value.getCurrency());
        if (tmpFiatCurrencyEntityname == null) {
            stmt.f(2);
        } else {
            stmt.a(2, tmpFiatCurrencyEntityname);
        }
        Long tmpCreatedAt = this.dao.commonConverter.toMillis(value.getCreated());
        if (tmpCreatedAt == null) {
            stmt.f(3);
        } else {
            stmt.a(3, tmpCreatedAt.longValue());
        }
        // These four enum columns are bound straight from the converters with no null branch. The
        // converters must give a value for every input that reaches them here.
        stmt.a(4, this.dao.statusConverter.fiatAccountTypeToInt(value.getFiatAccountType()));
        stmt.a(5, this.dao.statusConverter.statusToInt(value.getStatus()));
        stmt.a(6, this.dao.statusConverter.statusReasonToInt(value.getStatusReason()));
        stmt.a(7, this.dao.statusConverter.warningToInt(value.getWarning()));
        if (value.getSortCode() == null) {
            stmt.f(8);
        } else {
            stmt.a(8, value.getSortCode());
        }
        if (value.getAccountNumber() == null) {
            stmt.f(9);
        } else {
            stmt.a(9, value.getAccountNumber());
        }
        Long tmpAccountExpiryDate = this.dao.commonConverter.toMillis(value.getExpiryDate());
        if (tmpAccountExpiryDate == null) {
            stmt.f(10);
        } else {
            stmt.a(10, tmpAccountExpiryDate.longValue());
        }
        if (value.getBeneficiary() == null) {
            stmt.f(11);
        } else {
            stmt.a(11, value.getBeneficiary());
        }
        // Bound without a null check, unlike the text columns around it.
        stmt.a(12, value.getExchangePrecision());
        // Nested details are flattened into prefixed columns. When the object itself is absent,
        // all four of its indices take the same path as a null field.
        SwiftDetailsEntity tmpSwiftDetails = value.getSwiftDetails();
        if (tmpSwiftDetails != null) {
            if (tmpSwiftDetails.getIban() == null) {
                stmt.f(13);
            } else {
                stmt.a(13, tmpSwiftDetails.getIban());
            }
            if (tmpSwiftDetails.getBic() == null) {
                stmt.f(14);
            } else {
                stmt.a(14, tmpSwiftDetails.getBic());
            }
            if (tmpSwiftDetails.getBankAddress() == null) {
                stmt.f(15);
            } else {
                stmt.a(15, tmpSwiftDetails.getBankAddress());
            }
            if (tmpSwiftDetails.getBankName() == null) {
                stmt.f(16);
            } else {
                stmt.a(16, tmpSwiftDetails.getBankName());
            }
        } else {
            stmt.f(13);
            stmt.f(14);
            stmt.f(15);
            stmt.f(16);
        }
        SepaDetailsEntity tmpSepaDetails = value.getSepaDetails();
        if (tmpSepaDetails != null) {
            if (tmpSepaDetails.getIban() == null) {
                stmt.f(17);
            } else {
                stmt.a(17, tmpSepaDetails.getIban());
            }
            if (tmpSepaDetails.getBic() == null) {
                stmt.f(18);
            } else {
                stmt.a(18, tmpSepaDetails.getBic());
            }
            if (tmpSepaDetails.getBankAddress() == null) {
                stmt.f(19);
            } else {
                stmt.a(19, tmpSepaDetails.getBankAddress());
            }
            if (tmpSepaDetails.getDestinationCountry() == null) {
                stmt.f(20);
            } else {
                stmt.a(20, tmpSepaDetails.getDestinationCountry());
            }
        } else {
            stmt.f(17);
            stmt.f(18);
            stmt.f(19);
            stmt.f(20);
        }
        StableCoinDetailsEntity tmpStableCoinDetails = value.getStableCoinDetails();
        if (tmpStableCoinDetails != null) {
            if (tmpStableCoinDetails.getFederationAddress() == null) {
                stmt.f(21);
            } else {
                stmt.a(21, tmpStableCoinDetails.getFederationAddress());
            }
            if (tmpStableCoinDetails.getAddress() == null) {
                stmt.f(22);
            } else {
                stmt.a(22, tmpStableCoinDetails.getAddress());
            }
            if (tmpStableCoinDetails.getMemo() == null) {
                stmt.f(23);
            } else {
                stmt.a(23, tmpStableCoinDetails.getMemo());
            }
            if (tmpStableCoinDetails.getCurrency() == null) {
                stmt.f(24);
            } else {
                stmt.a(24, tmpStableCoinDetails.getCurrency());
            }
        } else {
            stmt.f(21);
            stmt.f(22);
            stmt.f(23);
            stmt.f(24);
        }
        // There are fourteen actions, each using two adjacent columns. Counting k from 0 in SQL
        // order, action k uses 25 + 2k for isAllowed and 26 + 2k for the reason. For close, k =
        // 13, which gives 51 and 52.
        FiatAccountActionsEntity tmpActions = value.getActions();
        if (tmpActions != null) {
            ActionEntity tmpActionEntityexchangeTo = tmpActions.getExchangeTo();
            if (tmpActionEntityexchangeTo != null) {
                // isAllowed is stored as 1 or 0. The reason is bound unchecked, so reasonToCode
                // must accept whatever getReason() returns.
                stmt.a(25, tmpActionEntityexchangeTo.isAllowed() ? 1 : 0);
                stmt.a(26, this.dao.actionConverter.reasonToCode(tmpActionEntityexchangeTo.getReason()));
            } else {
                stmt.f(25);
                stmt.f(26);
            }
            ActionEntity tmpActionEntityexchangeFrom = tmpActions.getExchangeFrom();
            if (tmpActionEntityexchangeFrom != null) {
                stmt.a(27, tmpActionEntityexchangeFrom.isAllowed() ? 1 : 0);
                stmt.a(28, this.dao.actionConverter.reasonToCode(tmpActionEntityexchangeFrom.getReason()));
            } else {
                stmt.f(27);
                stmt.f(28);
            }
            ActionEntity tmpActionEntitytopUpWithExternalCard = tmpActions.getTopUpWithExternalCard();
            if (tmpActionEntitytopUpWithExternalCard != null) {
                stmt.a(29, tmpActionEntitytopUpWithExternalCard.isAllowed() ? 1 : 0);
                stmt.a(30, this.dao.actionConverter.reasonToCode(tmpActionEntitytopUpWithExternalCard.getReason()));
            } else {
                stmt.f(29);
                stmt.f(30);
            }
            ActionEntity tmpActionEntitytopUpWithSwift = tmpActions.getTopUpWithSwift();
            if (tmpActionEntitytopUpWithSwift != null) {
                stmt.a(31, tmpActionEntitytopUpWithSwift.isAllowed() ? 1 : 0);
                stmt.a(32, this.dao.actionConverter.reasonToCode(tmpActionEntitytopUpWithSwift.getReason()));
            } else {
                stmt.f(31);
                stmt.f(32);
            }
            ActionEntity tmpActionEntitytopUpWithSepa = tmpActions.getTopUpWithSepa();
            if (tmpActionEntitytopUpWithSepa != null) {
                stmt.a(33, tmpActionEntitytopUpWithSepa.isAllowed() ? 1 : 0);
                stmt.a(34, this.dao.actionConverter.reasonToCode(tmpActionEntitytopUpWithSepa.getReason()));
            } else {
                stmt.f(33);
                stmt.f(34);
            }
            ActionEntity tmpActionEntitytopUpWithFPayments = tmpActions.getTopUpWithFPayments();
            if (tmpActionEntitytopUpWithFPayments != null) {
                stmt.a(35, tmpActionEntitytopUpWithFPayments.isAllowed() ? 1 : 0);
                stmt.a(36, this.dao.actionConverter.reasonToCode(tmpActionEntitytopUpWithFPayments.getReason()));
            } else {
                stmt.f(35);
                stmt.f(36);
            }
            ActionEntity tmpActionEntitytopUpWithStableCoin = tmpActions.getTopUpWithStableCoin();
            if (tmpActionEntitytopUpWithStableCoin != null) {
                stmt.a(37, tmpActionEntitytopUpWithStableCoin.isAllowed() ? 1 : 0);
                stmt.a(38, this.dao.actionConverter.reasonToCode(tmpActionEntitytopUpWithStableCoin.getReason()));
            } else {
                stmt.f(37);
                stmt.f(38);
            }
            ActionEntity tmpActionEntitybankTransferOutSwift = tmpActions.getBankTransferOutSwift();
            if (tmpActionEntitybankTransferOutSwift != null) {
                stmt.a(39, tmpActionEntitybankTransferOutSwift.isAllowed() ? 1 : 0);
                stmt.a(40, this.dao.actionConverter.reasonToCode(tmpActionEntitybankTransferOutSwift.getReason()));
            } else {
                stmt.f(39);
                stmt.f(40);
            }
            ActionEntity tmpActionEntitybankTransferOutSepa = tmpActions.getBankTransferOutSepa();
            if (tmpActionEntitybankTransferOutSepa != null) {
                stmt.a(41, tmpActionEntitybankTransferOutSepa.isAllowed() ? 1 : 0);
                stmt.a(42, this.dao.actionConverter.reasonToCode(tmpActionEntitybankTransferOutSepa.getReason()));
            } else {
                stmt.f(41);
                stmt.f(42);
            }
            ActionEntity tmpActionEntitybankTransferOutFPayments = tmpActions.getBankTransferOutFPayments();
            if (tmpActionEntitybankTransferOutFPayments != null) {
                stmt.a(43, tmpActionEntitybankTransferOutFPayments.isAllowed() ? 1 : 0);
                stmt.a(44, this.dao.actionConverter.reasonToCode(tmpActionEntitybankTransferOutFPayments.getReason()));
            } else {
                stmt.f(43);
                stmt.f(44);
            }
            ActionEntity tmpActionEntitybankTransferOutRequestRequisites = tmpActions.getBankTransferOutRequestRequisites();
            if (tmpActionEntitybankTransferOutRequestRequisites != null) {
                stmt.a(45, tmpActionEntitybankTransferOutRequestRequisites.isAllowed() ? 1 : 0);
                stmt.a(46, this.dao.actionConverter.reasonToCode(tmpActionEntitybankTransferOutRequestRequisites.getReason()));
            } else {
                stmt.f(45);
                stmt.f(46);
            }
            ActionEntity tmpActionEntitytransferOutStableCoin = tmpActions.getTransferOutStableCoin();
            if (tmpActionEntitytransferOutStableCoin != null) {
                stmt.a(47, tmpActionEntitytransferOutStableCoin.isAllowed() ? 1 : 0);
                stmt.a(48, this.dao.actionConverter.reasonToCode(tmpActionEntitytransferOutStableCoin.getReason()));
            } else {
                stmt.f(47);
                stmt.f(48);
            }
            ActionEntity tmpActionEntitywithdrawFundsToCard = tmpActions.getWithdrawFundsToCard();
            if (tmpActionEntitywithdrawFundsToCard != null) {
                stmt.a(49, tmpActionEntitywithdrawFundsToCard.isAllowed() ? 1 : 0);
                stmt.a(50, this.dao.actionConverter.reasonToCode(tmpActionEntitywithdrawFundsToCard.getReason()));
            } else {
                stmt.f(49);
                stmt.f(50);
            }
            ActionEntity tmpActionEntityclose = tmpActions.getClose();
            if (tmpActionEntityclose != null) {
                stmt.a(51, tmpActionEntityclose.isAllowed() ? 1 : 0);
                stmt.a(52, this.dao.actionConverter.reasonToCode(tmpActionEntityclose.getReason()));
            } else {
                stmt.f(51);
                stmt.f(52);
            }
        } else {
            // With no actions object, all 28 indices from 25 to 52 take the null-field path. That
            // covers both columns of each of the fourteen actions.
            stmt.f(25);
            stmt.f(26);
            stmt.f(27);
            stmt.f(28);
            stmt.f(29);
            stmt.f(30);
            stmt.f(31);
            stmt.f(32);
            stmt.f(33);
            stmt.f(34);
            stmt.f(35);
            stmt.f(36);
            stmt.f(37);
            stmt.f(38);
            stmt.f(39);
            stmt.f(40);
            stmt.f(41);
            stmt.f(42);
            stmt.f(43);
            stmt.f(44);
            stmt.f(45);
            stmt.f(46);
            stmt.f(47);
            stmt.f(48);
            stmt.f(49);
            stmt.f(50);
            stmt.f(51);
            stmt.f(52);
        }
        // Parameter of the WHERE clause
        if (value.getId() == null) {
            stmt.f(53);
        } else {
            stmt.a(53, value.getId());
        }
    }
}

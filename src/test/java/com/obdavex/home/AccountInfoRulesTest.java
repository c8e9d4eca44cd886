/*
 * Plain JUnit checks with no app or backend. They call domain mappers directly: UserDiscountMapper
 * on a DiscountInfo built by discount and info, the filter transformers of
 * AccountActionsFilterFactoryImpl composed onto a one-item Observable, and
 * AccountBalancesSumMapper on a map of balances. The helpers fill only the fields these rules
 * read.
 */
package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obdavex.discount.user.UserDiscountMapper;
import com.obdavex.domain.accounts.AccountActionsFilterFactoryImpl;
import com.obdavex.domain.balance.AccountBalancesSumMapper;
import com.obdavex.domain.balance.AccountWithSecondaryBalance;
import com.obdavex.model.accounts.Balance;
import com.obdavex.model.accounts.BonusAccount;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.model.accounts.CryptoAccountActions;
import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.Reason;
import com.obdavex.model.discount.Discount;
import com.obdavex.model.discount.DiscountInfo;
import com.obdavex.model.discount.UserDiscountInfo;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;

/**
 * The rules the token screens rest on: the next discount level is the one above the user's, whatever order the
 * levels come in, and none above the highest; the account filters keep every account in its place, flagged by
 * its own action; home's total of accounts with nothing to add (a bonus account, a balance not converted) is zero.
 */
public class AccountInfoRulesTest {

    @Test
    public void theNextDiscountLevelIsTheOneAboveTheUsersAndTheDifferenceIsWhatItTakes() {
        // The levels are 0 tokens at 0%, 100 at 10% and 1,000 at 25%. The info calls below pass
        // them out of order.
        Discount none = discount(0, 0f);
        Discount ten = discount(100, 10f);
        Discount quarter = discount(1000, 25f);

        // The user is at ten (100), and the others are quarter and none. The next level is
        // quarter, and the difference is 1000 − 100 = 900. BigDecimal equals also compares scale,
        // and both sides here have scale 0.
        UserDiscountInfo middle = UserDiscountMapper.INSTANCE.apply(info(ten, quarter, none));
        assertEquals(quarter, middle.getNextDiscount());
        assertEquals(new BigDecimal("900"), middle.getDiscountDifference());

        // The user is at the highest level, and every other level is below it, so both the next
        // level and the difference are null.
        UserDiscountInfo top = UserDiscountMapper.INSTANCE.apply(info(quarter, none, ten));
        assertNull(top.getNextDiscount());
        assertNull(top.getDiscountDifference());
    }

    /**
     * Each account allows exactly one of the two actions, so each filter must flag a different
     * account.
     */
    @Test
    public void eachAccountKeepsItsPlaceFlaggedByItsOwnAction() {
        CryptoAccount sendable = account(true, false);
        CryptoAccount withdrawable = account(false, true);
        List<CryptoAccount> accounts = Arrays.asList(sendable, withdrawable);
        AccountActionsFilterFactoryImpl filters = new AccountActionsFilterFactoryImpl();

        // The transformer emits a list in input order that keeps both accounts, each paired with
        // whether its send action is allowed; the withdrawable filter does the same for
        // withdrawFundsToCard. blockingFirst takes the first emitted list.
        assertEquals(Arrays.asList(new Pair<>(sendable, true), new Pair<>(withdrawable, false)),
            Observable.just(accounts).compose(filters.<CryptoAccount>sendableAccounts()).blockingFirst());
        assertEquals(Arrays.asList(new Pair<>(sendable, false), new Pair<>(withdrawable, true)),
            Observable.just(accounts).compose(filters.<CryptoAccount>withdrawableAccounts()).blockingFirst());
    }

    @Test
    public void theTotalOfAccountsWithNothingToAddIsZero() {
        // A HashMap has no set order, so the sum must not depend on entry order. The bonus account
        // has a balance of TEN, and the crypto account has a null secondary balance.
        Map<String, AccountWithSecondaryBalance> balances = new HashMap<>();
        balances.put("bonus", new AccountWithSecondaryBalance(new BonusAccount(), new Balance(BigDecimal.TEN)));
        balances.put("btc", new AccountWithSecondaryBalance(new CryptoAccount(), null));

        // signum checks for zero whatever the scale, unlike equals against BigDecimal.ZERO.
        assertEquals(0, AccountBalancesSumMapper.INSTANCE.apply(balances).getAmount().getAmount().signum());
    }

    /**
     * Each level gets an id built from its amount, for example "wxt-100".
     */
    private static Discount discount(int amount, float percent) {
        Discount discount = new Discount();
        discount.setAmount(new BigDecimal(amount));
        discount.setId("wxt-" + amount);
        discount.setDiscountPercent(percent);
        return discount;
    }

    /**
     * The first argument is the user's level; the rest become the available levels in the order
     * given.
     */
    private static DiscountInfo info(Discount user, Discount... others) {
        DiscountInfo info = new DiscountInfo();
        info.setUserDiscount(user);
        info.setAvailableDiscounts(Arrays.asList(others));
        return info;
    }

    /**
     * A refused action carries a reason: INSUFFICIENT_FUNDS for send and COMING_SOON for
     * withdrawal. The id follows send alone, so account(true, true) would also be "sendable".
     */
    private static CryptoAccount account(boolean send, boolean withdraw) {
        CryptoAccountActions actions = new CryptoAccountActions();
        actions.setSend(new Action(send, send ? Reason.NONE : Reason.INSUFFICIENT_FUNDS));
        actions.setWithdrawFundsToCard(new Action(withdraw, withdraw ? Reason.NONE : Reason.COMING_SOON));
        CryptoAccount account = new CryptoAccount();
        account.setId(send ? "sendable" : "withdrawable");
        account.setActions(actions);
        return account;
    }
}

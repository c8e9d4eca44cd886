/*
 * Unit-tests ManageAccountsItemBuilder directly, changing only the global actions and the pending
 * changes. Every case has the same single held Bitcoin account, a formatter that returns empty
 * text, and callbacks that do nothing. Items are reduced to their ids, so each assertion fixes
 * both which rows appear and their order, and the switch states are read from the account's
 * TwoLineIconSwitchItem.
 */
package com.obdavex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.garnodor.wand.bottomsheet.BottomSheetItem;
import com.garnodor.wand.bottomsheet.TwoLineIconSwitchItem;
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter;
import com.obdavex.model.accounts.Balance;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.GlobalActions;
import com.obdavex.model.actions.Reason;
import com.obdavex.model.currency.Currency;
import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsItemBuilder;
import com.obdavex.presenters.accounts.manage.presenter.ManageAccountsPresenter;
import com.obdavex.presenters.comparators.AccountComparator;
import com.obdavex.presenters.comparators.CommonAccountComparator;
import com.obdavex.presenters.common.accounts.AccountViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rows of the manage-accounts screen: a row to open a currency only where the backend allows it and no account
 * in it is held, the sections only when there is something to open, and the switches locked while hiding isn't
 * allowed or a change of the account is still on its way.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageAccountsItemsTest {

    /**
     * Robolectric's application context gives the builder its resources, so it can build its texts
     * without a running screen.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Every format method returns an empty string, because these tests check only row ids and
     * switch states, not the amounts.
     */
    private final ManageAccountsItemBuilder builder = new ManageAccountsItemBuilder(context, new BalanceAmountFormatter() {
        @Override public CharSequence formatTotal(Balance balance, boolean withSign) { return ""; }
        @Override public CharSequence formatAvailable(Balance balance) { return ""; }
        @Override public CharSequence formatDelta(Balance balance) { return ""; }
        @Override public CharSequence format(Balance balance, boolean withSign) { return ""; }
        @Override public CharSequence formatPlain(Balance balance) { return ""; }
    }, new CommonAccountComparator(new AccountComparator()));

    @Test
    public void onlyAllowedCurrenciesNotHeldCanBeOpened() {
        // BTC and ETH may be opened and LTC is refused. BTC is already held as b1, so only ETH
        // should get a row to open it.
        Map<Currency, Action> open = new HashMap<>();
        open.put(Currency.BTC.INSTANCE, new Action(true, Reason.NONE));
        open.put(Currency.ETH.INSTANCE, new Action(true, Reason.NONE));
        open.put(Currency.LTC.INSTANCE, new Action(false, Reason.UNVERIFIED_USER));

        List<String> ids = ids(build(actions(true, open), new HashMap<>()));

        List<String> expected = new ArrayList<>();
        // The expected order is: the hint, the active header, the held account, the inactive
        // header, and then one add row for each currency that is allowed and not held. LTC has no
        // row because its action is not allowed.
        Collections.addAll(expected, "hide-accounts-hint", "active-accounts", "account-b1", "inactive-accounts", "add-currency-ETH");
        assertEquals(expected, ids);
    }

    @Test
    public void withNothingToOpenTheAccountsStandAloneAndTheirSwitchesFollowHidingAndPendingChanges() {
        // Only BTC may be opened, and it is already held, so there is nothing left to open.
        Map<Currency, Action> open = new HashMap<>();
        open.put(Currency.BTC.INSTANCE, new Action(true, Reason.NONE));

        // With hiding not allowed, the list is just the account row, with no hint and no headers,
        // and its switch is disabled.
        List<BottomSheetItem> locked = build(actions(false, open), new HashMap<>());
        assertEquals(Collections.singletonList("account-b1"), ids(locked));
        assertFalse(((TwoLineIconSwitchItem) locked.get(0)).getSwitchEnabled());

        // A pending change for b1, with both flags false, stands for a change still on its way to
        // the backend.
        Map<String, ManageAccountsPresenter.Changes> pending = new HashMap<>();
        pending.put("b1", new ManageAccountsPresenter.Changes(false, false));
        // Here hiding is allowed, so an item comes before the account row; get(1) and the cast
        // take the account's switch row. The switch must be disabled and shown unchecked.
        TwoLineIconSwitchItem hiding = (TwoLineIconSwitchItem) build(actions(true, open), pending).get(1);
        assertFalse(hiding.getSwitchEnabled());
        assertFalse(hiding.getSwitchChecked());
    }

    /**
     * The held account is always b1 in BTC, so the cases differ only in the actions and changes
     * they pass in.
     */
    private List<BottomSheetItem> build(GlobalActions actions, Map<String, ManageAccountsPresenter.Changes> changes) {
        CryptoAccount bitcoin = new CryptoAccount();
        bitcoin.setId("b1");
        bitcoin.setCurrency(Currency.BTC.INSTANCE);
        ManageAccountsPresenter.InitModel model = new ManageAccountsPresenter.InitModel(
                Collections.singletonList(new AccountViewModel(bitcoin)), actions, new ManageAccountsPresenter.ChangesMap(changes));
        return builder.buildItems(model, (account, on) -> kotlin.Unit.INSTANCE, currency -> kotlin.Unit.INSTANCE);
    }

    /**
     * Sets only the two inputs the builder reads in these tests: whether hiding is allowed, and
     * the open action for each currency. The map is copied, so the caller's map is not shared with
     * the actions.
     */
    private static GlobalActions actions(boolean hidingAllowed, Map<Currency, Action> open) {
        GlobalActions actions = new GlobalActions();
        actions.getUiActions().getHidingAccounts().setStatus(new Action(hidingAllowed, Reason.NONE));
        actions.getVirtualAccounts().getOrderAction().setCurrencies(new HashMap<>(open));
        return actions;
    }

    /**
     * Keeps the items' order, so a whole list of rows can be compared with one assertEquals.
     */
    private static List<String> ids(List<BottomSheetItem> items) {
        List<String> ids = new ArrayList<>();
        for (BottomSheetItem item : items) {
            ids.add(item.getId());
        }
        return ids;
    }
}

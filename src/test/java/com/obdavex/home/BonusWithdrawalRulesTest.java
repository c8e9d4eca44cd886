package com.obdavex.home;

import static org.junit.Assert.assertEquals;

import app.common.util.optional.Optional;

import com.obdavex.domain.accounts.bonus.DenyReason;
import com.obdavex.domain.accounts.bonus.WithdrawStateMapper;
import com.obdavex.model.accounts.BonusAccount;
import com.obdavex.model.accounts.BonusAccountActions;
import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.Reason;

import kotlin.Pair;

import org.junit.Test;

/**
 * When the bonus details let the bonus be withdrawn: only as the bonus account's withdraw action allows it; the
 * referral offer's reason only when it is refused for want of funds; nothing before the account is known.
 */
public class BonusWithdrawalRulesTest {

    @Test
    public void theWithdrawActionDecidesAndOnlyMissingFundsIsGivenAsTheReason() {
        assertEquals(new Pair<>(true, DenyReason.NONE), state(new Action(true, Reason.NONE)));
        assertEquals(new Pair<>(false, DenyReason.INSUFFICIENT_FUNDS), state(new Action(false, Reason.INSUFFICIENT_FUNDS)));
        assertEquals(new Pair<>(false, DenyReason.NONE), state(new Action(false, Reason.UNVERIFIED_USER)));
        assertEquals(new Pair<>(false, DenyReason.NONE), WithdrawStateMapper.INSTANCE.apply(Optional.<BonusAccount>absent()));
    }

    private static Pair<Boolean, DenyReason> state(Action withdraw) {
        BonusAccountActions actions = new BonusAccountActions();
        actions.setWithdrawal(withdraw);
        BonusAccount account = new BonusAccount();
        account.setActions(actions);
        return WithdrawStateMapper.INSTANCE.apply(Optional.of(account));
    }
}

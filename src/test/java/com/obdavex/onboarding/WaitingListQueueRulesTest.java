/*
 * Checks, in plain JUnit without Android, the two rules that choose the waiting list.
 * UserActions.isWaiting decides from a single Action whether the user is waiting.
 * WaitingListQueueRepository combines the locked-waiting-list feature flag with a
 * UserCountryBlockedSource to produce an optional queue type. The queueType helper wires stub
 * flags and a stub source, each emitting one value, and takes the repository's first emission.
 */
package com.obdavex.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.common.util.optional.Optional;

import com.obdavex.features.FeatureFlags;
import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.Reason;
import com.obdavex.model.actions.UserActions;
import com.obdavex.model.waitingList.WaitingListQueueType;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

/** Which waiting list, if any, the blocked screen offers: the user's actions and the feature flag decide. */
public class WaitingListQueueRulesTest {

    @Test
    public void onlyADenialForWaitingMakesTheUserWait() {
        // Only a denied action (false) with reason WAITING counts as waiting; an allowed action or
        // another reason does not.
        assertEquals(true, new UserActions(new Action(false, Reason.WAITING)).isWaiting());
        assertEquals(false, new UserActions(new Action(true, Reason.WAITING)).isWaiting());
        assertEquals(false, new UserActions(new Action(false, Reason.FRAUD_BLOCK)).isWaiting());
    }

    @Test
    public void aWaitingUserGetsTheAccountQueueAndAnyOtherNone() {
        // With the flag on, a waiting user gets OBDAVEX_ACCOUNT and a user who isn't waiting gets
        // an empty Optional.
        assertEquals(Optional.of(WaitingListQueueType.OBDAVEX_ACCOUNT), queueType(true, true, new AtomicBoolean()));
        assertFalse(queueType(true, false, new AtomicBoolean()).isPresent());
    }

    @Test
    public void withTheLockedWaitingListOffNoQueueIsOfferedAndTheUserIsNotAsked() {
        AtomicBoolean asked = new AtomicBoolean();
        assertFalse(queueType(false, true, asked).isPresent());
        // asked stays false, so with the flag off the repository never calls the source.
        assertFalse(asked.get());
    }

    private static Optional<WaitingListQueueType> queueType(boolean featureOn, boolean waiting, AtomicBoolean asked) {
        // The lambda records that it was called before emitting the waiting value.
        UserCountryBlockedSource source = () -> {
            asked.set(true);
            return Observable.just(waiting);
        };
        // The other two flags answer false; only isLockedWaitingListEnabled varies between cases.
        FeatureFlags flags = new FeatureFlags() {
            @Override
            public Observable<Boolean> isLockedWaitingListEnabled() {
                return Observable.just(featureOn);
            }

            @Override
            public Observable<Boolean> isTotalBalanceFromBackend() {
                return Observable.just(false);
            }

            @Override
            public Observable<Boolean> isAddressSearchEnabled() {
                return Observable.just(false);
            }
        };
        return new WaitingListQueueRepository(source, flags).observeQueueType().blockingFirst();
    }
}

package com.obdavex.account.factory;

import static org.junit.Assert.assertEquals;

import com.obdavex.core.cache.TimeSource;
import com.obdavex.core.timetable.ExpiryStorage;
import com.obdavex.core.timetable.ExpiryStorageProvider;
import com.obdavex.core.timetable.InMemoryExpiryStore;
import com.obdavex.model.actions.VerificationActions;
import com.obdavex.model.profile.ExtendedVerificationInfo;
import com.obdavex.model.profile.PersonalInfoActions;
import com.obdavex.model.profile.VerificationInfoModel;
import com.obdavex.model.profile.VerificationStatus;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The fraud notice of VerificationInfoStreamImpl: a fraud status is told once per five minutes,
 * and again at once after the status was clear in between.
 */
@RunWith(RobolectricTestRunner.class)
public class FraudCheckTest {

    private long now = 1_000_000L;
    private final PublishSubject<ExtendedVerificationInfo> infos = PublishSubject.create();

    private final TimeSource clock = new TimeSource() {
        @Override public long getWallTimeMillis() { return now; }
        @Override public long getUptimeMillis() { return now; }
    };

    private final ExpiryStorageProvider expiry = new ExpiryStorageProvider() {
        @Override public ExpiryStorage getDefault() { return new InMemoryExpiryStore(clock); }
        @Override public ExpiryStorage forTag(String tag) { return getDefault(); }
        @Override public ExpiryStorage forScope(String scope) { return getDefault(); }
    };

    private static ExtendedVerificationInfo info(VerificationStatus status) {
        VerificationInfoModel model = new VerificationInfoModel();
        model.setVerificationStatus(status);
        return new ExtendedVerificationInfo(model, new VerificationActions(), new PersonalInfoActions());
    }

    @Test
    public void fraudIsToldOncePerFiveMinutesAndAgainAfterAClearStatus() {
        TestObserver<ExtendedVerificationInfo> told =
                new VerificationInfoStreamImpl(() -> infos, expiry).observeVerificationInfo().test();

        infos.onNext(info(VerificationStatus.FRAUD));
        infos.onNext(info(VerificationStatus.FRAUD));
        told.assertValueCount(1);

        now += 5 * 60 * 1000;
        infos.onNext(info(VerificationStatus.FRAUD));
        told.assertValueCount(2);

        infos.onNext(info(VerificationStatus.VERIFIED));
        infos.onNext(info(VerificationStatus.FRAUD));
        told.assertValueCount(3);
        assertEquals(VerificationStatus.FRAUD, told.values().get(2).getVerificationStatus());
    }
}

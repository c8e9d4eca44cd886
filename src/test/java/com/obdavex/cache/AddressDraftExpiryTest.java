package com.obdavex.cache;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;

import com.obdavex.core.cache.TimeSource;
import com.obdavex.core.components.crypt.EncryptedSharedPreferences;
import com.obdavex.core.components.crypt.EncryptedTokenStoreAccess;
import com.obdavex.core.components.preferences.DefaultPreferencesFactory;
import com.obdavex.core.components.preferences.RxSharedPreferences;
import com.obdavex.core.components.preferences.SessionPreferencesImpl;
import com.obdavex.core.components.preferences.SessionPreferencesImplFactory;
import com.obdavex.core.components.preferences.StoreFactoryImpl;
import com.obdavex.core.timetable.ExpiryModule;
import com.obdavex.model.actions.Action;
import com.obdavex.model.actions.Reason;
import com.obdavex.model.profile.CompleteProfile;
import com.obdavex.model.profile.ProfileStatus;
import com.obdavex.profile.domain.CachedCompleteProfileSource;
import com.obdavex.profile.domain.ProfileUseCase;

import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The address-draft prompt's memory, as AppComponent3 joins it: CachedCompleteProfileSource over the session's
 * preferences-backed time table. A draft profile is let through once a day; any other status forgets it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressDraftExpiryTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** The test's clock. */
    private static final class Clock implements TimeSource {
        long now = 1_700_000_000_000L;
        @Override public long getWallTimeMillis() { return now; }
        @Override public long getUptimeMillis() { return now; }
    }

    private static CompleteProfile profile(ProfileStatus status, boolean addressEditable) {
        CompleteProfile profile = new CompleteProfile();
        profile.getVerificationInfo().setProfileStatus(status);
        profile.getPersonalInfo().getActions().setEditAddress(new Action(addressEditable, Reason.NONE));
        return profile;
    }

    @Test
    public void aDraftPassesOnceADayAndAnotherStatusForgetsIt() {
        Clock clock = new Clock();
        SessionPreferencesImpl preferences = SessionPreferencesImplFactory.create(
                () -> new RxSharedPreferences(context.getSharedPreferences("app-settings-uncr", Context.MODE_PRIVATE)),
                () -> new RxSharedPreferences(new EncryptedSharedPreferences(
                        context.getSharedPreferences("app-settings-cr", Context.MODE_PRIVATE),
                        EncryptedTokenStoreAccess.cipher(context))),
                () -> "1.0", StoreFactoryImpl::new, DefaultPreferencesFactory::new).get();
        PublishSubject<CompleteProfile> profiles = PublishSubject.create();
        ProfileUseCase useCase = (ProfileUseCase) Proxy.newProxyInstance(ProfileUseCase.class.getClassLoader(),
                new Class<?>[]{ProfileUseCase.class}, (proxy, method, args) -> {
                    if (method.getName().equals("observeCompleteProfile")) return profiles;
                    throw new AssertionError("not read by the source: " + method);
                });
        TestObserver<CompleteProfile> shown = new CachedCompleteProfileSource(useCase,
                new ExpiryModule().create(preferences, clock)).observeCompleteProfile().test();

        profiles.onNext(profile(ProfileStatus.ADDRESS_DRAFT, false));
        profiles.onNext(profile(ProfileStatus.ADDRESS_DRAFT, true));
        profiles.onNext(profile(ProfileStatus.ADDRESS_DRAFT, true));
        clock.now += TimeUnit.DAYS.toMillis(1) - 1;
        profiles.onNext(profile(ProfileStatus.ADDRESS_DRAFT, true));
        assertEquals(1, shown.valueCount());

        clock.now += 1;
        profiles.onNext(profile(ProfileStatus.ADDRESS_DRAFT, true));
        assertEquals(2, shown.valueCount());

        profiles.onNext(profile(ProfileStatus.COMPLETED, true));
        profiles.onNext(profile(ProfileStatus.ADDRESS_DRAFT, true));
        assertEquals(3, shown.valueCount());
    }
}

package com.obdavex.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;

import com.mobile.core.common.IntentBuilder;
import com.obdavex.BaseActivity;
import com.obdavex.core.cache.TimeSource;
import com.obdavex.core.components.navigation.Jumper;
import com.obdavex.core.observers.AddressDraftObserver;
import com.obdavex.di.cache.EventBus;
import com.obdavex.presenters.common.state.CrossActivitySubscription;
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

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The address-draft prompt's memory, as AppComponent3 joins it: CachedCompleteProfileSource over the session's
 * preferences-backed time table. A draft profile is let through once a day; any other status forgets it. The
 * observer that opens the verification flow for it does so on the main scheduler.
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

    @Test
    public void theDraftOpensTheFlowOnTheMainScheduler() {
        List<Object> started = new ArrayList<>();
        IntentBuilder<?> flow = (IntentBuilder<?>) Proxy.newProxyInstance(IntentBuilder.class.getClassLoader(),
                new Class<?>[]{IntentBuilder.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("start")) return proxy;
                    started.add(args);
                    return null;
                });
        BaseActivity activity = new BaseActivity() {
            @Override public void handleError(Object e) { }
        };
        activity.jumper = (Jumper) Proxy.newProxyInstance(Jumper.class.getClassLoader(), new Class<?>[]{Jumper.class},
                (proxy, method, args) -> flow);
        EventBus bus = (EventBus) Proxy.newProxyInstance(EventBus.class.getClassLoader(), new Class<?>[]{EventBus.class},
                (proxy, method, args) -> Observable.never());
        PublishSubject<CompleteProfile> drafts = PublishSubject.create();
        TestScheduler main = new TestScheduler();
        new AddressDraftObserver((excluded, open) -> {
            open.invoke(activity);
            return new CrossActivitySubscription(bus, Collections.emptySet(), open);
        }, main, () -> drafts);

        drafts.onNext(profile(ProfileStatus.ADDRESS_DRAFT, true));
        assertTrue("nothing is started off the main scheduler", started.isEmpty());
        main.triggerActions();
        assertEquals(1, started.size());
    }
}

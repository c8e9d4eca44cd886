/*
 * Drives the app's Retrofit services through account flows against a backend started per test:
 * sign-up and e-mail confirmation, the service states that the whoAmI ping reports after login,
 * new-device confirmation and the memorable-word check, a one-time password reset, and phone
 * verification. Each test signs up the same user and uses the backend's helpers to read or follow
 * what would be mailed or texted. Failures surface as RuntimeExceptions from the blocking calls,
 * and find digs the app's typed error out of the cause chain or out of a composite error.
 */
package com.obdavex.services.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.obdavex.core.components.network.JacksonJsonConverter;
import com.obdavex.core.components.network.NetworkConfig;
import com.obdavex.core.components.network.RetrofitFactoryImpl;
import com.obdavex.core.components.network.providers.ErrorConverterFactory;
import com.obdavex.core.components.network.providers.NullOnEmptyConverterFactory;
import com.obdavex.core.errors.network.api.model.ErrorsMapperImpl;
import com.obdavex.error.mapping.ErrorMessageFormatter;
import com.obdavex.error.mapping.ErrorResponseMapper;
import com.obdavex.error.mapping.FirstMatchErrorParser;
import com.obdavex.model.error.confirmation.email.EmailConfirmationRequiredException;
import com.obdavex.model.error.authRecovery.ResetPasswordLinkExpired;
import com.obdavex.model.error.login.DeviceConfirmationRequiredException;
import com.obdavex.model.error.serviceState.ServiceStateException;
import com.obdavex.model.login.LoginResult;
import com.obdavex.model.serviceState.ServiceState;
import com.obdavex.services.auth.api.AuthApi;
import com.obdavex.services.auth.api.model.AuthMapperImpl;
import com.obdavex.services.authRecovery.api.AuthRecoveryApi;
import com.obdavex.services.authRecovery.api.model.MemorableWordLetterApiModel;
import com.obdavex.services.authRecovery.api.model.ResetRequestApiModel;
import com.obdavex.services.device.api.DeviceApi;
import com.obdavex.services.device.api.model.MemorableWordCheckRequest;
import com.obdavex.services.device.api.model.MemorableWordInfoApiModel;
import com.obdavex.services.ping.api.PingApi;
import com.obdavex.services.profile.api.PhoneNumberApi;
import com.obdavex.services.profile.api.ProfileApi;
import com.obdavex.services.profile.api.UserApi;
import com.obdavex.services.profile.api.model.SetMemorableWordApiModel;
import com.obdavex.services.signUp.api.SignUpApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Sign up, then log in: the app's Retrofit services, converters and error mapping against the backend
 * replacement. The login is refused as "confirm your e-mail" until the confirmation link is followed.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpAndSignInTest {
    private static final String USER = "ann@example.com";

    private Backend backend;
    private SignUpApi signUpApi;
    private AuthApi authApi;
    private PingApi pingApi;
    private UserApi userApi;
    private DeviceApi deviceApi;
    private AuthRecoveryApi recoveryApi;
    private PhoneNumberApi phoneApi;
    private ProfileApi profileApi;
    /**
     * Read by the interceptor on every request, so reassigning it switches which device's session
     * the later calls use.
     */
    private String accessToken;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        backend = Backend.start();
        Context context = ApplicationProvider.getApplicationContext();
        // The app's mapper settings stay out of the build with JacksonMapperProvider; the API models need the Kotlin module.
        ObjectMapper mapper = new ObjectMapper().registerModule(new KotlinModule())
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        ErrorResponseMapper errors = new ErrorResponseMapper(new ErrorMessageFormatter(context.getResources(), context),
                new ErrorsMapperImpl(), new FirstMatchErrorParser());
        ErrorConverterFactory converters = ErrorConverterFactory.create((body, type) -> { }, new JacksonJsonConverter(mapper),
                JacksonConverterFactory.create(mapper), false, (ErrorConverterFactory.ServiceErrorType) errors);
        NetworkConfig config = new NetworkConfig(backend.baseUrl(), false, "1.0", 1, false, null, null);
        // The session's token goes on the calls that ask for it, as the app's OAuth interceptor does.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().header("XXX-Obdavex-Authorization-Required") == null || accessToken == null ? chain.request()
                        : chain.request().newBuilder().header("Authorization", "Bearer " + accessToken).build())).build();
        // All eight services share this one Retrofit instance, and with it the client whose
        // interceptor adds the token.
        Retrofit retrofit = new RetrofitFactoryImpl(client, converters, new NullOnEmptyConverterFactory(),
                config.createRetrofitCallAdapter(() -> true, converters)).createRetrofit(backend.baseUrl(), false);
        signUpApi = retrofit.create(SignUpApi.class);
        authApi = retrofit.create(AuthApi.class);
        pingApi = retrofit.create(PingApi.class);
        userApi = retrofit.create(UserApi.class);
        deviceApi = retrofit.create(DeviceApi.class);
        recoveryApi = retrofit.create(AuthRecoveryApi.class);
        phoneApi = retrofit.create(PhoneNumberApi.class);
        profileApi = retrofit.create(ProfileApi.class);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void loginWaitsForTheEmailConfirmation() {
        // The sign-up names device-1, and a login from that device needs no device confirmation in
        // these tests; it is refused here only until confirmEmail.
        signUpApi.signUp("Ann", "Lee", USER, "secret1", "secret1", "android", "secret", "device-1", "Pixel",
                null, "eng", null, null, false).blockingAwait();

        try {
            signIn();
            // fail throws an AssertionError, which is an Error and not a RuntimeException, so the
            // catch below cannot swallow it if the login wrongly succeeds.
            fail("signed in before the e-mail was confirmed");
        } catch (RuntimeException e) {
            // The exception text is the assertion message, so a failure shows what the login
            // actually threw.
            assertTrue(String.valueOf(e), causedBy(e, EmailConfirmationRequiredException.class));
        }

        backend.confirmEmail(USER);
        LoginResult result = new AuthMapperImpl().toLoginResult(authApi.signIn("password", "android", "secret", USER,
                "secret1", "device-1", "Pixel", null, null, null, null, "eng").blockingGet());
        assertFalse(result.getAccessToken().isEmpty());
    }

    @Test
    public void afterLoginTheTermsThenTheCountryAreAskedForAndASanctionedCountryIsBlocked() {
        signUpApi.signUp("Ann", "Lee", USER, "secret1", "secret1", "android", "secret", "device-1", "Pixel",
                null, "eng", null, null, false).blockingAwait();
        backend.confirmEmail(USER);
        // Kept for the whoAmI and user calls below, which ask for authorization.
        accessToken = new AuthMapperImpl().toLoginResult(authApi.signIn("password", "android", "secret", USER,
                "secret1", "device-1", "Pixel", null, null, null, null, "eng").blockingGet()).getAccessToken();

        // The states come one at a time and in order: new terms first, then an empty country once
        // the terms are accepted, then a block once the country is set to IR.
        assertEquals(ServiceState.NEW_TERMS, whoAmIState());
        userApi.agreeWithTermsAndConditions().blockingAwait();
        assertEquals(ServiceState.EMPTY_COUNTRY, whoAmIState());
        userApi.setCountry("IR", "").blockingAwait();
        assertEquals(ServiceState.COUNTRY_BLOCKED, whoAmIState());
    }

    @Test
    public void aNewDeviceWaitsForTheMailedLinkOrTheMemorableWord() {
        signUpApi.signUp("Ann", "Lee", USER, "secret1", "secret1", "android", "secret", "device-1", "Pixel",
                null, "eng", null, null, false).blockingAwait();
        backend.confirmEmail(USER);
        try {
            // device-2 was never seen, so its first login is refused even though the e-mail is
            // confirmed.
            signIn("device-2");
            fail("signed in from a new device before it was confirmed");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e), causedBy(e, DeviceConfirmationRequiredException.class));
        }
        // confirmDevice returns the link that names device-2, and after it the same login from
        // device-2 succeeds.
        assertTrue(backend.confirmDevice(USER).endsWith("deviceId=device-2"));
        accessToken = signIn("device-2");

        // With a memorable word set, a further device signs in and then owes the letters it is asked for.
        userApi.agreeWithTermsAndConditions().blockingAwait();
        userApi.setCountry("DE", "").blockingAwait();
        userApi.setMemorableWord(new SetMemorableWordApiModel("sunflower", "garden")).blockingAwait();
        // A third device now logs in without a mailed link, but whoAmI holds the session at
        // MEMORABLE_WORD_CHECK until the letters are given.
        accessToken = signIn("device-3");
        assertEquals(ServiceState.MEMORABLE_WORD_CHECK, whoAmIState());
        MemorableWordInfoApiModel check = deviceApi.getMemorableWordCheck().blockingGet();
        java.util.List<MemorableWordLetterApiModel> letters = new java.util.ArrayList<>();
        // The indexes are 1-based, so charAt(index - 1) answers index 1 with "s" and index 4 with
        // "f" from "sunflower".
        for (int index : check.getMemorableWordLetterIndexList()) {
            letters.add(new MemorableWordLetterApiModel(index, String.valueOf("sunflower".charAt(index - 1))));
        }
        // The token from getMemorableWordCheck goes back with the letters, after which whoAmI
        // succeeds and reports NORMAL.
        deviceApi.checkMemorableWord(new MemorableWordCheckRequest(check.getToken(), letters)).blockingAwait();
        assertEquals(ServiceState.NORMAL, whoAmIState());
    }

    @Test
    public void aForgottenPasswordIsResetOnceThroughTheMailedLink() {
        signUpApi.signUp("Ann", "Lee", USER, "secret1", "secret1", "android", "secret", "device-1", "Pixel",
                null, "eng", null, null, false).blockingAwait();
        backend.confirmEmail(USER);
        recoveryApi.forgotPassword(USER, "signature", "android", "secret", "device-1", "Pixel").blockingAwait();
        android.net.Uri link = android.net.Uri.parse(backend.passwordResetLink(USER));
        // The reset token is read from the link's token query parameter and sent with the new
        // password twice, the user and an empty list.
        ResetRequestApiModel reset = new ResetRequestApiModel("secret2", "secret2", link.getQueryParameter("token"), USER,
                "signature", java.util.Collections.emptyList());

        recoveryApi.resetPassword(reset).blockingAwait();
        assertFalse(signIn("device-1", "secret2").isEmpty());
        try {
            // The same model, token included, is sent again and must fail with
            // ResetPasswordLinkExpired, so a link works once.
            recoveryApi.resetPassword(reset).blockingAwait();
            fail("the reset link was used twice");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e), causedBy(e, ResetPasswordLinkExpired.class));
        }
    }

    @Test
    public void thePhoneIsVerifiedWithTheTextedCodeAndNotWithAnother() {
        signUpApi.signUp("Ann", "Lee", USER, "secret1", "secret1", "android", "secret", "device-1", "Pixel",
                null, "eng", null, null, false).blockingAwait();
        backend.confirmEmail(USER);
        accessToken = signIn("device-1");
        userApi.agreeWithTermsAndConditions().blockingAwait();
        userApi.setCountry("DE", "").blockingAwait();

        phoneApi.sendVerificationCode(49, "15123456789").blockingAwait();
        String code = backend.phoneVerificationCode(USER);
        try {
            // The wrong code always differs from the real one: "000000" is sent unless that is the
            // texted code, in which case "111111" is sent.
            phoneApi.confirmPhoneNumber(code.equals("000000") ? "111111" : "000000").blockingAwait();
            fail("a wrong code verified the phone");
        } catch (RuntimeException expected) {
            // Any RuntimeException counts as the rejection; what matters is that the profile still
            // shows the phone unverified.
            assertFalse(profileApi.getCompleteProfile().blockingGet().getPersonalInfo().getPhoneNumberInfo().getPhoneVerified());
        }
        phoneApi.confirmPhoneNumber(code).blockingAwait();
        assertTrue(profileApi.getCompleteProfile().blockingGet().getPersonalInfo().getPhoneNumberInfo().getPhoneVerified());
    }

    /**
     * Logs in with the sign-up password "secret1" and returns the token without storing it.
     */
    private String signIn(String deviceId) {
        return signIn(deviceId, "secret1");
    }

    private String signIn(String deviceId, String password) {
        return new AuthMapperImpl().toLoginResult(authApi.signIn("password", "android", "secret", USER, password,
                deviceId, "Pixel", null, null, null, null, "eng").blockingGet()).getAccessToken();
    }

    /**
     * A successful ping maps to NORMAL; a failure carrying a ServiceStateException yields its
     * state, and any other failure is rethrown so a real error is not read as a state.
     */
    private ServiceState whoAmIState() {
        try {
            pingApi.whoAmI().blockingGet();
            return ServiceState.NORMAL;
        } catch (RuntimeException e) {
            ServiceStateException state = find(e, ServiceStateException.class);
            if (state == null) throw e;
            return state.getState();
        }
    }

    /**
     * Used only where the login must fail, so the result is discarded.
     */
    private void signIn() {
        authApi.signIn("password", "android", "secret", USER, "secret1", "device-1", "Pixel", null, null, null, null, "eng")
                .blockingGet();
    }

    private static boolean causedBy(Throwable e, Class<?> type) {
        return find(e, type) != null;
    }

    /** The error of that type the call failed with, directly, as a cause or among the composite's errors. */
    private static <T> T find(Throwable e, Class<T> type) {
        // Walks from the outer exception inward through getCause, returning the first throwable of
        // that type.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (type.isInstance(t)) return type.cast(t);
            // Errors held by a composite are checked themselves, but their own causes are not
            // followed.
            if (t instanceof com.obdavex.model.error.ObdavexCompositeException) {
                for (Object error : ((com.obdavex.model.error.ObdavexCompositeException) t).getErrors()) {
                    if (type.isInstance(error)) return type.cast(error);
                }
            }
        }
        // Null feeds causedBy's false, and makes whoAmIState rethrow the original exception.
        return null;
    }
}

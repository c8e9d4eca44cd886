package com.obdavex.services.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.obdavex.core.components.network.JacksonJsonConverter;
import com.obdavex.core.components.network.JacksonMapperProvider;
import com.obdavex.core.components.network.NetworkConfig;
import com.obdavex.core.components.network.RetrofitFactoryImpl;
import com.obdavex.core.components.network.providers.ErrorConverterFactory;
import com.obdavex.core.components.network.providers.NullOnEmptyConverterFactory;
import com.obdavex.core.errors.network.api.model.ErrorsMapperImpl;
import com.obdavex.error.mapping.ErrorMessageFormatter;
import com.obdavex.error.mapping.ErrorResponseMapper;
import com.obdavex.error.mapping.FirstMatchErrorParser;
import com.obdavex.model.accounts.Account;
import com.obdavex.model.accounts.CryptoAccount;
import com.obdavex.model.accounts.FiatAccount;
import com.obdavex.services.accounts.api.AccountsApi;
import com.obdavex.services.accounts.api.model.AccountsMapper;
import com.obdavex.services.auth.api.AuthApi;
import com.obdavex.services.auth.api.model.AuthMapperImpl;
import com.obdavex.services.signUp.api.SignUpApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mapstruct.factory.Mappers;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The accounts list through the app's AccountsApi, its object mapper and AccountsMapper against the backend
 * replacement: each account_type gives its own account class and the balance credited on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsApiTest {
    private static final String USER = "ann@example.com";

    private Backend backend;
    private Retrofit retrofit;
    private String accessToken;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        Context context = ApplicationProvider.getApplicationContext();
        JacksonMapperProvider jackson = new JacksonMapperProvider();
        ObjectMapper mapper = jackson.createObjectMapper(jackson.createSerializationModule());
        ErrorResponseMapper errors = new ErrorResponseMapper(new ErrorMessageFormatter(context.getResources(), context),
                new ErrorsMapperImpl(), new FirstMatchErrorParser());
        ErrorConverterFactory converters = ErrorConverterFactory.create((body, type) -> { }, new JacksonJsonConverter(mapper),
                JacksonConverterFactory.create(mapper), false, (ErrorConverterFactory.ServiceErrorType) errors);
        NetworkConfig config = new NetworkConfig(backend.baseUrl(), false, "1.0", 1, false, null, null);
        // The session's token goes on the calls that ask for it, as the app's OAuth interceptor does.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().header("XXX-Obdavex-Authorization-Required") == null || accessToken == null ? chain.request()
                        : chain.request().newBuilder().header("Authorization", "Bearer " + accessToken).build())).build();
        retrofit = new RetrofitFactoryImpl(client, converters, new NullOnEmptyConverterFactory(),
                config.createRetrofitCallAdapter(() -> true, converters)).createRetrofit(backend.baseUrl(), false);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void accountsListMapsEachTypeWithItsBalance() {
        retrofit.create(SignUpApi.class).signUp("Ann", "Lee", USER, "secret1", "secret1", "android", "secret",
                "device-1", "Pixel", null, "eng", null, null, false).blockingAwait();
        backend.confirmEmail(USER);
        accessToken = new AuthMapperImpl().toLoginResult(retrofit.create(AuthApi.class).signIn("password", "android",
                "secret", USER, "secret1", "device-1", "Pixel", null, null, null, null, "eng").blockingGet()).getAccessToken();
        backend.credit(USER, "EUR", new BigDecimal("25.50"));

        List<Account> accounts = Mappers.getMapper(AccountsMapper.class)
                .toAccounts(retrofit.create(AccountsApi.class).getAccounts().blockingGet());

        Account eur = find(accounts, "EUR");
        assertTrue(eur instanceof FiatAccount);
        assertEquals(0, new BigDecimal("25.50").compareTo(eur.getBalance().getAmount()));
        Account btc = find(accounts, "BTC");
        assertTrue(btc instanceof CryptoAccount);
        assertEquals(0, BigDecimal.ZERO.compareTo(btc.getBalance().getAmount()));
    }

    private static Account find(List<Account> accounts, String code) {
        for (Account account : accounts) {
            if (code.equals(account.getCurrency().getCode())) return account;
        }
        throw new AssertionError("no " + code + " account in " + accounts);
    }
}

package com.obdavex.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.obdavex.AppLauncher;
import com.obdavex.AppTest;
import com.obdavex.BaseActivity;
import com.obdavex.R;
import com.obdavex.app.di.zendesk.ZendeskParams;
import com.obdavex.core.components.navigation.ContactSupportArgs;
import com.obdavex.core.components.navigation.SupportChannel;
import com.obdavex.presenters.home.HomeActivity;
import com.obdavex.presenters.webPages.WebViewActivity;
import com.obdavex.presenters.zendeskProxy.ZendeskProxyActivity;
import com.obdavex.presenters.zopim.ExtendedZopimChatActivity;
import com.zopim.android.sdk.api.ZopimChat;
import com.zopim.android.sdk.model.VisitorInfo;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The support chat, opened through the jumper's chat channel: its proxy screen tells the chat who the
 * signed-in visitor is (name and session id) and what the chat is about, and then opens the chat screen;
 * with no agent online, the chat's button sends the user on to the help centre's request form.
 */
public class SupportChatJobTest extends AppTest {

    @Test
    public void theChatOpensWithTheSignedInUserAsItsVisitor() throws Exception {
        AppLauncher.signIn(backend, "ada@example.com", "Secret-123");
        AppLauncher.acceptTermsAndSetCountry("GB");
        backend.setVerificationStatus("ada@example.com", "Verified");
        BaseActivity home = (BaseActivity) AppLauncher.launch();
        assertEquals(HomeActivity.class, home.getClass());

        ZendeskParams extras = new ZendeskParams();
        extras.setTitle("Card not received");
        home.getJumper().toContactSupport().withArgs(new ContactSupportArgs(SupportChannel.CHAT, extras)).start();
        Intent next = AppLauncher.nextStarted();
        assertEquals(ZendeskProxyActivity.class.getName(), next.getComponent().getClassName());

        AppLauncher.start(next);
        next = AppLauncher.nextStarted();
        assertEquals(ExtendedZopimChatActivity.class.getName(), next.getComponent().getClassName());
        Object visitor = read(ZopimChat.class, null, "visitorInfo");
        assertEquals("Ada Lovelace", read(VisitorInfo.class, visitor, "name"));
        assertEquals(AppLauncher.graph().accountSettings().getId(), read(VisitorInfo.class, visitor, "email"));
        assertTrue(((List<?>) read(ZopimChat.class, null, "trackedEvents")).contains("Title = Card not received"));

        Activity chat = AppLauncher.start(next);
        chat.findViewById(R.id.no_agents_button).performClick();
        next = AppLauncher.nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    /** What the chat SDK's stand-in was told; it keeps that to itself, as the SDK does. */
    private static Object read(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}

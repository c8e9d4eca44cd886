package com.obdavex.notifications;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * What the notification lists' tests read and do: the texts of a list's rows, bound one by one, a shown row, waiting
 * for them, and a notification posted as the server would.
 */
final class Rows {

    private Rows() {
    }

    /** The texts of all the list's rows. */
    static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            collect(holder.itemView, texts);
        }
        return texts;
    }

    /** The laid-out row of the list that shows that text, if any. */
    static View row(RecyclerView list, String text) {
        return row(list, text::equals);
    }

    /** The laid-out row of the list that shows a text that passes the test, if any. */
    static View row(RecyclerView list, Predicate<String> test) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(list.getChildAt(i), texts);
            if (texts.stream().anyMatch(test)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Runs the main looper until the condition holds (20 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The id of the user's account in that currency in the backend's store, as a notification names it. */
    static String accountId(Backend backend, String email, String currency) throws Exception {
        Field storeField = Backend.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(backend);
        synchronized (store) {
            Field users = store.getClass().getDeclaredField("users");
            users.setAccessible(true);
            Object user = ((Map<?, ?>) users.get(store)).get(email);
            Field accounts = user.getClass().getDeclaredField("accounts");
            accounts.setAccessible(true);
            for (Object account : (List<?>) accounts.get(user)) {
                Field code = account.getClass().getDeclaredField("currency");
                code.setAccessible(true);
                if (currency.equals(code.get(account))) {
                    Field id = account.getClass().getDeclaredField("id");
                    id.setAccessible(true);
                    return (String) id.get(account);
                }
            }
            throw new IllegalArgumentException("no " + currency + " account for " + email);
        }
    }

    /**
     * Adds a notification of that type to the user's in the backend's store, as its server does, and tells the app: for
     * the kinds nothing in the backend replacement makes (card transactions, card and text notices).
     */
    static void post(Backend backend, String email, String type, String fields) throws Exception {
        Field storeField = Backend.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(backend);
        synchronized (store) {
            Field users = store.getClass().getDeclaredField("users");
            users.setAccessible(true);
            Object user = ((Map<?, ?>) users.get(store)).get(email);
            Method notify = store.getClass().getDeclaredMethod("notify", user.getClass(), String.class, String.class);
            notify.setAccessible(true);
            ((ObjectNode) notify.invoke(store, user, type, null)).setAll((ObjectNode) new ObjectMapper().readTree(fields));
            Method publish = store.getClass().getDeclaredMethod("publish", user.getClass(), String.class, String.class);
            publish.setAccessible(true);
            publish.invoke(store, user, "transactions_refresh", "{}");
        }
    }
}

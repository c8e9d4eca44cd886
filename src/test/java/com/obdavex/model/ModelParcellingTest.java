/*
 * Round-trips a NotificationContainer through an Android Parcel under Robolectric and checks the
 * copy field by field. roundTrip writes the container, rewinds, reads it back through CREATOR and
 * requires every written byte to be read, so write and read orders that differ in length fail
 * before any field check. The test fills two of the container's slots: an add-crypto-funds
 * notification, then an exchange-class notification carrying the withdraw-bonuses type. It checks
 * that each slot, the current notification's class and the creation time's zone come back as set.
 */
package com.obdavex.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.obdavex.model.notifications.AddCryptoFundsNotification;
import com.obdavex.model.notifications.ExchangeNotification;
import com.obdavex.model.notifications.NotificationClassType;
import com.obdavex.model.notifications.NotificationContainer;
import com.obdavex.model.notifications.TransactionStatus;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Parcel round trips: the hand-written write/read orders and DateTimeParceler must agree. */
@RunWith(RobolectricTestRunner.class)
public class ModelParcellingTest {

    /**
     * The non-UTC zone and the nonzero milliseconds make the zone check and equality fail if
     * parcelling keeps only the instant or drops sub-second precision.
     */
    private static final DateTime CREATED =
            new DateTime(2020, 3, 14, 15, 9, 26, 535, DateTimeZone.forID("Asia/Tokyo"));

    private static <T> T roundTrip(NotificationContainer container) {
        Parcel parcel = Parcel.obtain();
        try {
            container.writeToParcel(parcel, 0);
            // Writing leaves the position at the end of the data; without this rewind the read
            // would start past everything written.
            parcel.setDataPosition(0);
            @SuppressWarnings("unchecked")
            T result = (T) NotificationContainer.CREATOR.createFromParcel(parcel);
            // A reader that stops early leaves the position below the size, for example when one
            // field is written but never read back.
            assertEquals("whole parcel consumed", parcel.dataSize(), parcel.dataPosition());
            return result;
        } finally {
            // Recycled in finally so the pooled parcel is returned even when the read or an
            // assertion throws.
            parcel.recycle();
        }
    }

    @Test
    public void containerRoundTripKeepsSlotsFieldsAndZone() {
        // The exchange class with the withdraw-bonuses type: the checks below show that the copy's
        // slot follows this type, not the class.
        ExchangeNotification exchange = new ExchangeNotification(
                "n-1", NotificationClassType.WITHDRAW_BONUSES_NOTIFICATION, CREATED, null, "details", 7L,
                TransactionStatus.COMPLETED, null,
                "credit", new BigDecimal("1.50"), null, "debit", new BigDecimal("2"), null,
                new BigDecimal("0.01"), new BigDecimal("1.3333"), null);
        AddCryptoFundsNotification crypto = new AddCryptoFundsNotification();
        crypto.setId("n-2");
        crypto.setNotificationType(NotificationClassType.ADD_CRYPTO_FUNDS_NOTIFICATION);
        crypto.setCreatedAt(CREATED);
        crypto.setCreditAmount(new BigDecimal("0.00000001"));

        NotificationContainer container = new NotificationContainer();
        container.setNotification(crypto);
        // Set second, so it becomes the current notification while the crypto slot set just before
        // stays filled.
        container.setNotification(exchange);

        NotificationContainer copy = roundTrip(container);

        assertEquals(container, copy);
        assertSame(exchange.getClass(), copy.getCurrentNotification().getClass());
        assertEquals(NotificationClassType.WITHDRAW_BONUSES_NOTIFICATION, copy.getNotificationType());
        assertEquals(CREATED.getZone(), copy.getWithdrawBonusesNotification().getCreatedAt().getZone());
        assertNull(copy.getExchangeNotification());
        assertEquals(crypto, copy.getAddCryptoFundsNotification());
    }
}

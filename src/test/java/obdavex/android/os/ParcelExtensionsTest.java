/*
 * Round-trips values through a real Parcel and Bundle to check the app's parcel helpers. The
 * BigDecimal parceler keeps value and scale and reads a written null back as null, with later
 * reads still lined up. A null put into a Bundle leaves the earlier value. The enum parceler reads
 * a null or unknown name as null.
 */
package obdavex.android.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelExtensionsTest {

    /**
     * Binds the generic enum parceler to TimeUnit through its Class argument.
     */
    private static class UnitParceler extends EnumParceler<TimeUnit> {
        UnitParceler() {
            super(TimeUnit.class);
        }
    }

    @Test
    public void bigDecimal_roundTripsValueScaleAndNullInOrder() {
        Parcel parcel = Parcel.obtain();
        BigDecimalParceler.INSTANCE.write(new BigDecimal("-12.340"), parcel, 0);
        BigDecimalParceler.INSTANCE.write(null, parcel, 0);
        ParcelExtensionsKtKt.writeBoolean(parcel, true);
        // Rewinds to the start before reading; values must be read back in the order they were
        // written.
        parcel.setDataPosition(0);

        BigDecimal read = BigDecimalParceler.INSTANCE.create(parcel);
        assertEquals(new BigDecimal("-12.340"), read);
        assertEquals(3, read.scale());
        assertNull(BigDecimalParceler.INSTANCE.create(parcel));
        assertEquals(true, ParcelExtensionsKtKt.readBoolean(parcel));
        parcel.recycle();
    }

    @Test
    public void bundleBigDecimal_needsBothEntriesAndSkipsNull() {
        Bundle bundle = new Bundle();
        ParcelExtensionsKtKt.putBigDecimal(bundle, "amount", new BigDecimal("0.05"));
        ParcelExtensionsKtKt.putBigDecimal(bundle, "amount", null);
        assertEquals(new BigDecimal("0.05"), ParcelExtensionsKtKt.getBigDecimal(bundle, "amount"));
        assertNull(ParcelExtensionsKtKt.getBigDecimal(bundle, "missing"));
    }

    @Test
    public void enumParceler_readsUnknownOrNullNamesAsNull() {
        UnitParceler parceler = new UnitParceler();
        Parcel parcel = Parcel.obtain();
        parceler.write(TimeUnit.SECONDS, parcel, 0);
        parceler.write(null, parcel, 0);
        // A raw string that names no TimeUnit constant; it reads back as null rather than
        // throwing.
        parcel.writeString("FORTNIGHTS");
        parcel.setDataPosition(0);

        assertEquals(TimeUnit.SECONDS, parceler.create(parcel));
        assertNull(parceler.create(parcel));
        assertNull(parceler.create(parcel));
        parcel.recycle();
    }
}

/*
 * Writes an exception with a cause into a Parcel and reads it back, checking that the class, the
 * message and the cause's message all survive.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThrowableParcelerTest {

    @Test
    public void throwable_roundTripsWithTypeMessageAndCause() {
        Parcel parcel = Parcel.obtain();
        ThrowableParceler.INSTANCE.write(new IllegalStateException("outer", new ArithmeticException("inner")), parcel, 0);
        // Rewinds the parcel so create reads from the start and not from the end of what was just
        // written.
        parcel.setDataPosition(0);

        Throwable read = ThrowableParceler.INSTANCE.create(parcel);

        assertEquals(IllegalStateException.class, read.getClass());
        assertEquals("outer", read.getMessage());
        assertEquals("inner", read.getCause().getMessage());
        parcel.recycle();
    }
}

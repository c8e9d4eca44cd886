package com.obdavex.address.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obdavex.model.profile.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How a looked-up address meets what the user typed: the lines are built from building, street
 * and flat, and the user's street, building and flat survive only while the rest is unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressLookupRulesTest {

    private static Address address(String city, String street, String building, String flat, String line1) {
        return new Address("GB", null, city, street, building, flat, line1, null, "N1 1AA");
    }

    @Test
    public void userStreetBuildingAndFlatSurviveWhileTheRestIsUnchanged() {
        DefaultAddressMerger merger = new DefaultAddressMerger();
        Address lookedUp = address("London", "Main Street", "1", null, "1 Main Street");
        Address typed = address(" London ", "Main St", "1A", "Flat 2", "1 Main Street");

        Address merged = merger.merge(typed, lookedUp);

        assertFalse(merger.isEditablePartChanged(typed, lookedUp));
        assertEquals("Main St", merged.getStreet());
        assertEquals("1A", merged.getBuilding());
        assertEquals("Flat 2", merged.getFlat());
    }

    @Test
    public void aChangedCityTakesTheLookedUpAddressTrimmed() {
        DefaultAddressMerger merger = new DefaultAddressMerger();
        Address lookedUp = address("Leeds ", "High Road", " 9", "", "9 High Road");
        Address typed = address("London", "Main St", "1A", "Flat 2", "1 Main Street");

        Address merged = merger.merge(typed, lookedUp);

        assertTrue(merger.isEditablePartChanged(typed, lookedUp));
        assertEquals("Leeds", merged.getCity());
        assertEquals("9", merged.getBuilding());
        assertNull(merged.getFlat());
    }

    @Test
    public void linesAreBuiltFromBuildingStreetAndFlatUpToFiftyCharacters() {
        Address normalized = AddressNormalizer.INSTANCE.apply(address("London", "Main Street", "1", "Flat 2", ""));
        Address tooLong = AddressNormalizer.INSTANCE.apply(
                address("London", "A street whose name runs on and on past the limit", "100", "Flat 2", ""));

        assertEquals("1 Main Street", normalized.getLine1());
        assertEquals("Flat 2", normalized.getLine2());
        assertEquals("", tooLong.getLine1());
        assertNull(tooLong.getStreet());
        assertNull(tooLong.getFlat());
    }
}

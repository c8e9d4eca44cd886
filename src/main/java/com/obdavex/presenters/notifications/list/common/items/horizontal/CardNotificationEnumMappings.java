/*
 * Builds six lookup tables when the class loads. Each table maps an enum constant's ordinal to a
 * small case number that a switch branches on. Three tables cover card notification sub-types, two
 * cover card status reasons and one covers operation status. Tables over the same enum number the
 * constants in different orders, so a number means something only with its own table. A constant
 * given no entry keeps the array default of 0, which no table uses as a case number.
 */
package com.obdavex.presenters.notifications.list.common.items.horizontal;

import com.obdavex.model.accounts.CardStatusReason;
import com.obdavex.model.notifications.BaseCardNotification;
import com.obdavex.presenters.common.status.OperationStatus;

// Ordinal-to-case tables used by switches over card notification sub-types, card status reasons and operation status.
public final class CardNotificationEnumMappings {
    /**
     * Sized by values().length, so every ordinal of the enum is a valid index, including constants
     * with no entry; only the four sub-types below get nonzero numbers.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[BaseCardNotification.SubType.values().length];
    /**
     * Left unassigned here and given its array in the static block; as final fields, each of these
     * five must be assigned exactly once before class initialization ends.
     */
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;
    public static final int[] $EnumSwitchMapping$4;
    public static final int[] $EnumSwitchMapping$5;

    static {
        // This table numbers ACTIVATED=1, BLOCKED=2, UNBLOCKED=3 and CLOSED=4, while tables 1 and
        // 4 put BLOCKED first; for example, BLOCKED reads 2 here but 1 from $EnumSwitchMapping$1.
        $EnumSwitchMapping$0[BaseCardNotification.SubType.ACTIVATED.ordinal()] = 1;
        $EnumSwitchMapping$0[BaseCardNotification.SubType.BLOCKED.ordinal()] = 2;
        $EnumSwitchMapping$0[BaseCardNotification.SubType.UNBLOCKED.ordinal()] = 3;
        $EnumSwitchMapping$0[BaseCardNotification.SubType.CLOSED.ordinal()] = 4;
        // Each array is created just before its entries are written; writing to one before its
        // assignment would throw during class initialization and the class would fail to load.
        $EnumSwitchMapping$1 = new int[BaseCardNotification.SubType.values().length];
        $EnumSwitchMapping$1[BaseCardNotification.SubType.BLOCKED.ordinal()] = 1;
        $EnumSwitchMapping$1[BaseCardNotification.SubType.UNBLOCKED.ordinal()] = 2;
        $EnumSwitchMapping$1[BaseCardNotification.SubType.ACTIVATED.ordinal()] = 3;
        $EnumSwitchMapping$1[BaseCardNotification.SubType.CLOSED.ordinal()] = 4;
        // The sixteen reasons listed get the distinct numbers 1 to 16; any reason constant not
        // listed here would read 0.
        $EnumSwitchMapping$2 = new int[CardStatusReason.values().length];
        $EnumSwitchMapping$2[CardStatusReason.COMPLIANCE.ordinal()] = 1;
        $EnumSwitchMapping$2[CardStatusReason.POSSIBLE_FRAUD.ordinal()] = 2;
        $EnumSwitchMapping$2[CardStatusReason.FRAUD.ordinal()] = 3;
        $EnumSwitchMapping$2[CardStatusReason.SUPPORT.ordinal()] = 4;
        $EnumSwitchMapping$2[CardStatusReason.INSUFFICIENT_FUNDS.ordinal()] = 5;
        $EnumSwitchMapping$2[CardStatusReason.BY_USER.ordinal()] = 6;
        $EnumSwitchMapping$2[CardStatusReason.UNVERIFIED.ordinal()] = 7;
        $EnumSwitchMapping$2[CardStatusReason.USER_RESIDENCE_CHANGED.ordinal()] = 8;
        $EnumSwitchMapping$2[CardStatusReason.PIN_TRIES_EXCEEDED.ordinal()] = 9;
        $EnumSwitchMapping$2[CardStatusReason.CVV_TRIES_EXCEEDED.ordinal()] = 10;
        $EnumSwitchMapping$2[CardStatusReason.EXPIRED.ordinal()] = 11;
        $EnumSwitchMapping$2[CardStatusReason.LOST.ordinal()] = 12;
        $EnumSwitchMapping$2[CardStatusReason.STOLEN.ordinal()] = 13;
        $EnumSwitchMapping$2[CardStatusReason.REPLACED_BY_PLASTIC.ordinal()] = 14;
        $EnumSwitchMapping$2[CardStatusReason.UNKNOWN.ordinal()] = 15;
        $EnumSwitchMapping$2[CardStatusReason.NONE.ordinal()] = 16;
        // Only COMPLETED is mapped, to 1; every other operation status reads 0.
        $EnumSwitchMapping$3 = new int[OperationStatus.values().length];
        $EnumSwitchMapping$3[OperationStatus.COMPLETED.ordinal()] = 1;
        // Same numbering as $EnumSwitchMapping$1 but held in its own array, so writing to one
        // leaves the other unchanged.
        $EnumSwitchMapping$4 = new int[BaseCardNotification.SubType.values().length];
        $EnumSwitchMapping$4[BaseCardNotification.SubType.BLOCKED.ordinal()] = 1;
        $EnumSwitchMapping$4[BaseCardNotification.SubType.UNBLOCKED.ordinal()] = 2;
        $EnumSwitchMapping$4[BaseCardNotification.SubType.ACTIVATED.ordinal()] = 3;
        $EnumSwitchMapping$4[BaseCardNotification.SubType.CLOSED.ordinal()] = 4;
        // Covers the same sixteen reasons as $EnumSwitchMapping$2 in a different order; for
        // example, COMPLIANCE reads 5 here but 1 there, and INSUFFICIENT_FUNDS reads 1 here but 5
        // there.
        $EnumSwitchMapping$5 = new int[CardStatusReason.values().length];
        $EnumSwitchMapping$5[CardStatusReason.INSUFFICIENT_FUNDS.ordinal()] = 1;
        $EnumSwitchMapping$5[CardStatusReason.BY_USER.ordinal()] = 2;
        $EnumSwitchMapping$5[CardStatusReason.UNVERIFIED.ordinal()] = 3;
        $EnumSwitchMapping$5[CardStatusReason.USER_RESIDENCE_CHANGED.ordinal()] = 4;
        $EnumSwitchMapping$5[CardStatusReason.COMPLIANCE.ordinal()] = 5;
        $EnumSwitchMapping$5[CardStatusReason.POSSIBLE_FRAUD.ordinal()] = 6;
        $EnumSwitchMapping$5[CardStatusReason.FRAUD.ordinal()] = 7;
        $EnumSwitchMapping$5[CardStatusReason.SUPPORT.ordinal()] = 8;
        $EnumSwitchMapping$5[CardStatusReason.PIN_TRIES_EXCEEDED.ordinal()] = 9;
        $EnumSwitchMapping$5[CardStatusReason.CVV_TRIES_EXCEEDED.ordinal()] = 10;
        $EnumSwitchMapping$5[CardStatusReason.EXPIRED.ordinal()] = 11;
        $EnumSwitchMapping$5[CardStatusReason.LOST.ordinal()] = 12;
        $EnumSwitchMapping$5[CardStatusReason.STOLEN.ordinal()] = 13;
        $EnumSwitchMapping$5[CardStatusReason.REPLACED_BY_PLASTIC.ordinal()] = 14;
        $EnumSwitchMapping$5[CardStatusReason.UNKNOWN.ordinal()] = 15;
        $EnumSwitchMapping$5[CardStatusReason.NONE.ordinal()] = 16;
    }
}

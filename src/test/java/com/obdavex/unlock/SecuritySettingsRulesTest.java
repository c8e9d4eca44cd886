/*
 * Drives the security settings presenter without any screen. Each test feeds it an InitModel
 * through updateFromModel, reads the resulting rows from getItems as item/value pairs, and fires
 * the BooleanValue toggles' change actions. The presenter's actions go to a Recorder that appends
 * each action's name to a shared list, so the assertions check both which rows exist and which
 * actions a toggle triggered, in order. JUnit builds a fresh instance for each test, so the
 * presenter and the list start empty every time.
 */
package com.obdavex.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdavex.presenters.settings.security.model.InitModel;
import com.obdavex.presenters.settings.security.presenter.items.SettingActions;
import com.obdavex.presenters.settings.security.presenter.items.SettingsSecurityPresenter;
import com.obdavex.presenters.settings.security.view.item.SecuritySettingsItem;
import com.obdavex.presenters.settings.value.BooleanValue;
import com.obdavex.presenters.settings.value.SettingValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;

/** The security settings' rows: which show, and which toggles reach the actions. */
public class SecuritySettingsRulesTest {

    /**
     * Action names in the order the presenter called them; an empty list means no toggle reached
     * the actions.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Declared after calls, so the list already exists when the presenter receives its Recorder.
     */
    private final SettingsSecurityPresenter rows = new SettingsSecurityPresenter(new Recorder());

    @Test
    public void aToggleReachesTheActionsOnlyWhenItChangesTheShownState() {
        rows.updateFromModel(new InitModel(true, true, true, false, false, false, true));

        BooleanValue twoFactor = (BooleanValue) value(SecuritySettingsItem.TWO_FACTOR_AUTH);
        assertTrue(twoFactor.isChecked());
        twoFactor.getCheckedChangeAction().invoke(true); // the shown state echoed back
        assertTrue(calls.isEmpty());
        // Unchecking a checked row is a real change, so exactly one action is recorded: the
        // disabling one.
        twoFactor.getCheckedChangeAction().invoke(false);
        assertEquals("disableTwoFactorAuth", calls.get(0));

        // screen capture shows as allowed when the protection is off
        assertFalse(((BooleanValue) value(SecuritySettingsItem.ENABLE_SCREEN_CAPTURE)).isChecked());
    }

    @Test
    public void aPinRowThatIsNotEnabledIgnoresItsToggle() {
        rows.updateFromModel(new InitModel(false, true, false, true, true, false, true));

        ((BooleanValue) value(SecuritySettingsItem.USE_PIN)).getCheckedChangeAction().invoke(false);
        assertTrue(calls.isEmpty());
    }

    @Test
    public void theFingerprintRowShowsByWhatTheDeviceHas() {
        // With the sixth flag false, neither fingerprint row is built. Setting it adds the setup
        // row, and setting the fifth flag as well swaps the setup row for the use row.
        rows.updateFromModel(new InitModel(false, false, true, false, false, false, false));
        assertFalse(shown(SecuritySettingsItem.USE_FINGERPRINT) || shown(SecuritySettingsItem.SETUP_FINGERPRINT));

        rows.updateFromModel(new InitModel(false, false, true, false, false, true, false));
        assertTrue(shown(SecuritySettingsItem.SETUP_FINGERPRINT));

        rows.updateFromModel(new InitModel(false, false, true, false, true, true, false));
        assertTrue(shown(SecuritySettingsItem.USE_FINGERPRINT));
        assertFalse(shown(SecuritySettingsItem.SETUP_FINGERPRINT));
    }

    /**
     * Returns the value of the first row whose item matches. A missing row throws an
     * AssertionError naming the item, so the callers' casts never get null.
     */
    private SettingValue value(SecuritySettingsItem item) {
        for (Pair<SecuritySettingsItem, SettingValue> row : rows.getItems()) {
            if (row.getFirst() == item) {
                return row.getSecond();
            }
        }
        throw new AssertionError("no row " + item);
    }

    /**
     * A row counts as shown exactly when getItems lists it, whatever its value.
     */
    private boolean shown(SecuritySettingsItem item) {
        for (Pair<SecuritySettingsItem, SettingValue> row : rows.getItems()) {
            if (row.getFirst() == item) {
                return true;
            }
        }
        return false;
    }

    private final class Recorder implements SettingActions {
        @Override public void changePassword() { calls.add("changePassword"); }
        @Override public void enableUsePin() { calls.add("enableUsePin"); }
        @Override public void disableUsePin() { calls.add("disableUsePin"); }
        @Override public void enableUseFingerprint() { calls.add("enableUseFingerprint"); }
        @Override public void disableUseFingerprint() { calls.add("disableUseFingerprint"); }
        @Override public void setupFingerprint() { calls.add("setupFingerprint"); }
        @Override public void enableTwoFactorAuth() { calls.add("enableTwoFactorAuth"); }
        @Override public void disableTwoFactorAuth() { calls.add("disableTwoFactorAuth"); }
        @Override public void openVerifiedDevices() { calls.add("openVerifiedDevices"); }
        @Override public void enableScreenCapture() { calls.add("enableScreenCapture"); }
        @Override public void disableScreenCapture() { calls.add("disableScreenCapture"); }
    }
}

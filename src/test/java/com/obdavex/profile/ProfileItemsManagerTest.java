/*
 * Builds the profile screen's rows with a real ProfileItemsManager under Robolectric, using the
 * app's resources, a date formatter that prints plain day/month and ISO dates, and a text resolver
 * that returns ids unchanged. Row clicks reach a proxy presenter that records method names in
 * order, so a test can tell which presenter call each row's action makes. Row titles are collected
 * as strings to compare sections by content.
 */
package com.obdavex.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.obdavex.R;
import com.obdavex.core.limits.TextResolver;
import com.obdavex.di.datetime.DateFormatter;
import com.obdavex.model.profile.Address;
import com.obdavex.model.profile.CompleteProfile;
import com.obdavex.model.profile.PersonalInfoComplete;
import com.obdavex.presenters.viewProfile.ViewProfilePresenter;
import com.obdavex.presenters.viewProfile.actions.ProfileItemsManager;
import com.obdavex.presenters.viewProfile.view.model.ProfileInfoItem;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile screen's rows: placeholders for missing values, and the optional rows only when asked for. */
@RunWith(RobolectricTestRunner.class)
public class ProfileItemsManagerTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final List<String> clicks = new ArrayList<>();

    /**
     * The stub formatter keeps dates predictable: formatDayMonth(5, 3) gives "5/3", and the other
     * methods give the local date's or time's ISO text.
     */
    private final ProfileItemsManager manager = new ProfileItemsManager(context.getResources(), context,
            new DateFormatter() {
                @Override public String formatDayMonth(Integer day, Integer month) { return day + "/" + month; }
                @Override public String formatDate(DateTime timestamp, int flags) { return timestamp.toLocalDate().toString(); }
                @Override public String formatTime(DateTime timestamp, boolean seconds) { return timestamp.toLocalTime().toString(); }
                @Override public String formatRelativeDate(DateTime timestamp, int flags) { return timestamp.toLocalDate().toString(); }
            },
            new TextResolver() {
                // Ids pass through unchanged, so getText reads the very string resource the
                // manager asked for.
                @Override
                public int resolveId(int id) {
                    return id;
                }

                @Override
                public CharSequence getText(int id) {
                    return context.getText(id);
                }
            });

    /** The presenter, as far as the rows call it: each click is recorded by the method's name. */
    private final ViewProfilePresenter presenter = (ViewProfilePresenter) java.lang.reflect.Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {ViewProfilePresenter.class},
            (proxy, method, args) -> {
                // Each call appends the method's name to clicks, and the proxy answers null for
                // every call.
                clicks.add(method.getName());
                return null;
            });

    @Test
    public void missingValuesShowPlaceholdersAndRowsOpenTheirScreens() {
        CompleteProfile profile = new CompleteProfile();
        // Only the residence country is set, so the nickname and address are empty and must fall
        // back to their placeholders.
        profile.getPersonalInfo().setResidenceAddress(new Address("GB"));

        // With all three flags false no optional rows are asked for, so the list must be exactly
        // the five base rows, in this order.
        List<ProfileInfoItem> items = manager.buildSections(profile, presenter, false, false, false);

        assertEquals(java.util.Arrays.asList("Nickname", "Date of birth", "Phone", "Country", "Address"), titles(items));
        assertEquals(context.getText(R.string.view_profile_placeholder_nickname), items.get(0).getSubtitle());
        assertEquals(context.getText(R.string.view_profile_placeholder_address), items.get(4).getSubtitle());
        // The placeholder address subtitle uses the link text colour attribute rather than the
        // default.
        assertEquals(R.attr.wand_textColorLink, items.get(4).getSubtitleColorAttr());
        // Date of birth and phone are clicked through the row action, the country through the
        // category action; the recorded names show that each leads to a different presenter
        // callback.
        items.get(1).getAction().invoke();
        items.get(2).getAction().invoke();
        items.get(3).getCategoryAction().invoke();
        assertEquals(java.util.Arrays.asList("onDocumentClicked", "onRetryClicked", "onEditClicked"), clicks);
    }

    @Test
    public void optionalRowsShowOnlyWhenAskedForAndFilled() {
        CompleteProfile profile = new CompleteProfile();
        PersonalInfoComplete info = profile.getPersonalInfo();
        info.setNationality("DE");
        info.setPoiDocumentNumber("");
        info.setIdNumber("AB123");

        // The same profile is built twice, once with every optional flag on and once with all off,
        // so the flags are the only difference.
        List<String> asked = titles(manager.buildSections(profile, presenter, true, true, true));
        List<String> notAsked = titles(manager.buildSections(profile, presenter, false, false, false));

        assertTrue(asked.contains("Nationality"));
        assertTrue(asked.contains("ID number"));
        // An empty document number leaves its row out even when asked for.
        assertFalse(asked.contains("Identity document number"));
        assertFalse(notAsked.contains("Nationality"));
        assertFalse(notAsked.contains("ID number"));
    }

    /**
     * Titles are CharSequences; toString makes them comparable with plain strings in assertEquals
     * and contains.
     */
    private static List<String> titles(List<ProfileInfoItem> items) {
        List<String> titles = new ArrayList<>();
        for (ProfileInfoItem item : items) {
            titles.add(item.getTitle().toString());
        }
        return titles;
    }
}

/*
 * Manages named preference sections over two backing stores, a plain one and a nested one, opened
 * through NestedPreferencesFactory. Each openPreferences call records two things in the plain
 * store under fixed keys: whether the section is in the clearAll list and which store holds it.
 * clearAll later reads those records to find and empty the sections. The constructor opens a
 * "__prefs_tags" section for the tag index, so the plain store is written as soon as an instance
 * is built.
 */
package com.obdavex.core.components.preferences;

import com.obdavex.utils.StringUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * User session manager to open "nested" preferences sections.
 */
public class SessionPreferencesImpl implements SessionPreferencesManager {

  private static final String INTERNAL_NESTED_LIST = "session_nested_prefs";

  private final Preferences plainPrefs;
  private final Preferences nestedPrefs;
  private final NestedPreferencesFactory nestedOpener;
  private final String appVersion;
  private final StringSetStore tagIndex;

  SessionPreferencesImpl(Preferences sessionPreferences,
      Preferences sessionPreferencesNested,
      String appVersion,
      StoreFactory tagStoreFactory,
      NestedPreferencesFactory nestedPreferencesOpener
  ) {
    plainPrefs = sessionPreferences;
    nestedPrefs = sessionPreferencesNested;
    nestedOpener = nestedPreferencesOpener;
    this.appVersion = appVersion;
    // Mode 0 keeps the tag section in the plain store, out of clearAll() and free of version
    // resets.
    tagIndex = tagStoreFactory.createStore(openPreferences("__prefs_tags", 0));
  }

  private boolean isAppVersionChanged(String appVersionStored) {
    return !StringUtils.INSTANCE.areEqual(appVersionStored, appVersion);
  }

  private void clearNestedPreferences() {
    // Names stay in the list after clearing, and each section is reopened in whichever store its
    // last recorded flag names.
    Set<String> namesList = new HashSet<>(plainPrefs.getStringSet(INTERNAL_NESTED_LIST, Collections.emptySet()));
    for (String name : namesList) {
      NestedPreferences pref;
      boolean encrypted = plainPrefs.getBoolean("nested_pref_" + name, false);
      pref = nestedOpener.createNestedPreferences(encrypted ? nestedPrefs : plainPrefs, name);
      pref.clear();
    }
  }

  // mode bits: 1 - kept in nestedPrefs, 2 - cleared by clearAll(), 4 - cleared when the app version changes
  @Override
  public Preferences openPreferences(String name, int mode) {

    // names of the sections cleared by clearAll()
    Set<String> namesList = new HashSet<>(plainPrefs.getStringSet(INTERNAL_NESTED_LIST, Collections.emptySet()));

    // update the list when name added to nested prefs
    // or removed from nested prefs
    //
    if ((mode & 2) == 2) {
      namesList.add(name);
    } else {
      namesList.remove(name);
    }
    // The list is rewritten on every open, so the most recent mode for a name decides membership.
    // For example, opening a section with 3 and then with 1 drops it from clearAll().
    plainPrefs.putStringSet(INTERNAL_NESTED_LIST, namesList);

    // keep the flag value
    boolean encrypted = (mode & 1) == 1;
    // Recorded so that clearNestedPreferences can later reopen the section in the same store
    // without knowing its mode.
    plainPrefs.putBoolean("nested_pref_" + name, encrypted);

    boolean createIfNotExist = (mode & 4) == 4;
    NestedPreferences prefs = nestedOpener.createNestedPreferences(encrypted ? nestedPrefs : plainPrefs, name);

    if (createIfNotExist) {
      String appVer = prefs.getString("__internal___app_version", null);
      // With bit 4, the section is emptied and restamped whenever its stored stamp differs from
      // appVersion by StringUtils.areEqual. The stamp key lives inside the section, so clear()
      // removes it and the put restores it.
      if (isAppVersionChanged(appVer)) {
        prefs.clear();
        prefs.putString("__internal___app_version", appVersion);
      }
    }
    return prefs;
  }

  @Override
  public SettingsPreferences getPrefsSection(String name) {
    String normalizedName = UserSettingsPreferences.Companion.getUserPrefsName(name);
    // Names go through UserSettingsPreferences normalization and open with mode 0, so these
    // sections stay plain and survive clearAll() and version changes.
    Preferences prefs = openPreferences(normalizedName, 0);

    return nestedOpener.createAppPreferences(prefs);
  }

  @Override
  public void clearAll() {
    clearNestedPreferences();
  }

  @Override
  public void clearPreferences(String name) {
    // Clears the name in both stores regardless of its recorded flag, and leaves the clearAll list
    // and the flag untouched.
    NestedPreferences pref;
    pref = nestedOpener.createNestedPreferences(nestedPrefs, name);
    pref.clear();

    pref = nestedOpener.createNestedPreferences(plainPrefs, name);
    pref.clear();
  }

  @Override
  public void addTag(String tag, String value) {
    tagIndex.addValue(tag, value);
  }

  @Override
  public Map<String, Set<String>> getTagMap() {
    return tagIndex.getAllStringSets();
  }

  @Override
  public int getProtocolVersion() {
    return 7;
  }

  @Override
  public String getSupportEmail() {
    return "support@mail.example";
  }

  @Override
  public int getMaxAttempts() {
    return 6;
  }
}

/*
 * Contract for the session preferences store: opening sections by name and mode bits, clearing
 * them, keeping a tag-to-values map, and reporting three scalar settings.
 */
package com.obdavex.core.components.preferences;

import java.util.Map;
import java.util.Set;

public interface SessionPreferencesManager {

  Preferences openPreferences(String name, int mode);
  SettingsPreferences getPrefsSection(String name);
  void clearAll();
  void clearPreferences(String name);
  void addTag(String tag, String value);
  Map<String, Set<String>> getTagMap();
  int getMaxAttempts();
  String getSupportEmail();
  int getProtocolVersion();
}

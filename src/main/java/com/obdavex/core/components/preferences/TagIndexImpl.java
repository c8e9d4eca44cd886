/*
 * Keeps tag-to-values sets in one Preferences object. Each tag's values are stored under the tag
 * itself as key, and a "__internal_list" set names every tag added; getAllStringSets walks that
 * set to rebuild the whole map, and yields an empty map when nothing was added.
 */
package com.obdavex.core.components.preferences;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class TagIndexImpl implements StringSetStore {

  private Preferences prefs;

  TagIndexImpl(Preferences storage) {
    prefs = storage;
  }

  private void addToSet(String key, String value) {
    // Copied so that the set read from storage is not modified in place; storage is written only
    // when the value was new.
    Set<String> values = new HashSet<>(prefs.getStringSet(key, Collections.emptySet()));
    if (values.add(value)) {
      prefs.putStringSet(key, values);
    }
  }

  @Override
  public void addValue(String key, String value) {
    // The tag is registered first, so getAllStringSets finds every tag that has values.
    addToSet("__internal_list", key);
    addToSet(key, value);
  }

  public Set<String> getTagValues(String tag) {
    return prefs.getStringSet(tag, new HashSet<>());
  }

  @Override
  public Map<String, Set<String>> getAllStringSets() {
    Map<String, Set<String>> index = new HashMap<>();
    Set<String> keys = prefs.getStringSet("__internal_list", new HashSet<>());

    for (String key : keys) {
      Set<String> set = getTagValues(key);
      index.put(key, set);
    }
    return index;
  }
}

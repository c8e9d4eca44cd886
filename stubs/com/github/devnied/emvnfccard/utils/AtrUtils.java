// Stand-in for the EMV card-reading library (com.github.devnied.emvnfccard), which Maven Central doesn't serve whole:
// the descriptions of a card's answer to select. The library's table of known answers isn't here, so every answer is
// unknown and has no description.
package com.github.devnied.emvnfccard.utils;

import java.util.Collection;
import java.util.Collections;

public final class AtrUtils {

    private AtrUtils() {
    }

    public static Collection<String> getDescriptionFromAts(String ats) {
        return Collections.emptyList();
    }
}

/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.obdavex.storage.room.profile.verificationInfo;

class ProfileStatusSwitchMaps {
}

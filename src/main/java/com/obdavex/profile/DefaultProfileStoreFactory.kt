/*
 * Creates a new ProfileStoreStub event on every call, for the profile freshener's completeEvent.
 */
package com.obdavex.profile

internal object DefaultProfileStoreFactory : () -> ProfileStore.ProfileStoreStub {

    override fun invoke(): ProfileStore.ProfileStoreStub =
        ProfileStore.ProfileStoreStub()
}

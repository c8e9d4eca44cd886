/*
 * Hands back the given ResetFacadeImpl typed as the ResetFacade interface.
 */
package com.obdavex.reset

class ResetFacadeProvider {

    fun provideResetFacade(impl: ResetFacadeImpl): ResetFacade = impl

}

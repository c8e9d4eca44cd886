/*
 * Wiring helpers that return the concrete scouts and dredd as their interfaces.
 */
package com.obdavex.core.components.supervisor.common

import com.obdavex.di.activityresult.ActivityTracker

class SupervisorProviders {

    internal fun provideAppRunStatsSource(
            appRunStatsScout: AppRunStatsScout,
            activitiesTracker : ActivityTracker
    ): AppRunStatsSource {

        // Subscribes the scout to foreground state changes when the source is provided, so stats
        // flow without further setup by the caller.
        activitiesTracker.foregroundState().subscribe(
                AppRunStatsConsumer<Boolean>(
                        appRunStatsScout)::consume)

        return appRunStatsScout
    }

    internal fun provideNetworkDredd(orderBook: NetworkDreddImpl): NetworkDredd = orderBook

    internal fun provideNetworkScout(networkScout: NetworkScoutImpl): NetworkScout = networkScout
}

/*
 * Injection entry points for presenter dependencies, device list view holders and email inputs,
 * plus a Scheduler for UI code.
 */
package com.obdavex.di2

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.presenters.device.list.view.DeviceListAdapter
import com.obdavex.utils.view.EmailAutoCompleteInputLayout
import io.reactivex.Scheduler

interface ComponentInjector {

    fun injectPresenter(dependencies: BasePresenterImpl.Dependencies)

    fun injectDeviceListPresenter(holder: DeviceListAdapter.DeviceViewHolder)

    fun injectEmailInput(input: EmailAutoCompleteInputLayout)

    val uiScheduler: Scheduler
}

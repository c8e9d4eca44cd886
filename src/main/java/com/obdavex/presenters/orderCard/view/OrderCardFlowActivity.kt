/*
 * Hosts the order card flow screen and its home buttons. Progress tasks with the id "verification"
 * toggle this layout's progress bar directly. All other tasks go to BaseActivity's handling. The
 * presenter comes from PresenterProvider and is not assigned here.
 */
package com.obdavex.presenters.orderCard.view

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.core.presentation.presenter.PresenterProvider
import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.presenters.orderCard.OrderCardFlowContract
import com.obdavex.presenters.orderCard.OrderCardFlowPresenterContract

class OrderCardFlowActivity : BaseActivity(), OrderCardFlowContract.View,
    PresenterProvider<OrderCardFlowPresenterContract> {

    override lateinit var presenter: OrderCardFlowPresenterContract

    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)

        // showTask and hideTask look up progressBar in this layout, so they depend on initialize
        // having run.
        setContentView(R.layout.activity_with_fragment_and_center_progress)

        enableHomeButtons()

    }

    override fun showTask(task: ProgressTask) {
        // For example, a task whose taskId is "verification" makes the bar visible, while any
        // other id is passed to super.showTask.
        when (task.taskId) {
            "verification" -> findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
            else -> super.showTask(task)
        }
    }

    override fun hideTask(task: ProgressTask) {
        when (task.taskId) {
            "verification" -> findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
            else -> super.hideTask(task)
        }
    }

}

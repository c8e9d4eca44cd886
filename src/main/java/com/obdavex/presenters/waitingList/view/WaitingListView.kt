/*
 * Hosts the waiting-list content layout with a progress indicator, and implements the contract's
 * View2 by toggling that indicator and routing errors. Each error goes first to errorSolver along
 * with a dialog built once in onCreate. Only errors it does not solve fall back to the base
 * fragment's handling.
 */
package com.obdavex.presenters.waitingList.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.telvobex.ui.b.c_2
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.waitingList.WaitingListContract
import com.obdavex.utils.errors.ErrorSolver
import com.obdavex.utils.view.ViewMapping

class WaitingListView : BaseFragment(), WaitingListContract.View2 {

    lateinit var presenter: WaitingListContract.Presenter
    lateinit var errorSolver: ErrorSolver
    @BindView(R.id.progressView) lateinit var progressView: View

    private lateinit var errorDialog: c_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retry callback reads presenter only when it is invoked, so presenter may be assigned
        // after onCreate as long as it is set before any retry. The last callback finishes the
        // activity.
        errorDialog = c_2(baseActivity, "waiting-list-init-error-dialog")
                .a(getText(R.string.error))
                .a(getText(R.string.retry), { _, _ -> presenter.retry() })
                .b(getText(R.string.close), { _, _ -> android.support.v4.app.a_2.b(baseActivity) })
                .b({ baseActivity.finish() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_with_fragment_and_progress, container, false)
    }

    override fun createViewMapping(): ViewMapping {
        // No views are mapped for this fragment.
        return ViewMapping.builder().build()
    }

    override fun hideProgress() {
        progressView.visibility = View.GONE
    }

    override fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    override fun showError(error: Any?) {
        if (errorSolver.solve(error, baseActivity, errorDialog)) return
        super.handleError(error)
    }
}

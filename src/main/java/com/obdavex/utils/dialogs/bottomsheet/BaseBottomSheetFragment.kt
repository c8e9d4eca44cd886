/*
 * A shared base for bottom sheet fragments that injects its dependencies in onAttach, inflates one
 * fixed layout, and routes its BaseView calls to the injected error handler and progress
 * controller. Injection must run before anything else reads the lateinit fields. Right after it,
 * the progress controller is given the host activity as its progress view (when the activity
 * implements TaskProgressView), and the action dialog controller is registered for simple
 * progress. After the view exists, the sheet's own progress bar is wired to that controller, and
 * the toolbar stays hidden until a title is set. Activity and permission results are passed on to
 * the lifecycle component.
 */
package com.obdavex.utils.dialogs.bottomsheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.context.getDrawableWithAttributeTint
import app.shimmer.gone
import app.shimmer.visible
import app.spans.orNullIfEmpty
import com.obdavex.R
import com.obdavex.ScreenTagged
import com.obdavex.error.ErrorHandler
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.utils.view.ActionDialogController
import com.obdavex.utils.view.TaskProgressController
import com.obdavex.utils.view.TaskProgressView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.bottom_sheet.*

abstract class BaseBottomSheetFragment : com.garnodor.wand.bottomsheet.BaseBottomSheetFragment(), ScreenTagged,
    BaseView {

    @Inject
    override lateinit var lifecycleComponent: LifecycleComponent

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var progressDirector: TaskProgressController

    @Inject
    lateinit var progressActionsHandler: ActionDialogController

    // Null when the host activity does not implement TaskProgressView; that null is passed
    // unchanged to the progress controller.
    private val hostActivity get() = activity as? TaskProgressView

    // Read through the synthetic view binding, so this is only usable after onCreateView has
    // inflated bottom_sheet.
    override val recyclerView: RecyclerView?
        get() = rvList

    // Delegates to the lateinit lifecycle component, so reading it before onAttach injects that
    // component throws UninitializedPropertyAccessException.
    final override val screenTag: String
        get() = lifecycleComponent.screenTag

    // Needs the inflated view. It gives the toolbar a close icon tinted with the theme's primary
    // text colour, and a navigation click that dismisses this sheet.
    fun setupToolbar() {
        requireNotNull(toolbar.context).let { context ->
            toolbar.navigationIcon = context.getDrawableWithAttributeTint(
                R.drawable.wand_ic_menu_close,
                android.R.attr.textColorPrimary
            )
            toolbar.setNavigationOnClickListener(DismissClickListener(this))
        }
    }

    // The toolbar is shown only when orNullIfEmpty returns non-null. Nothing here hides it again,
    // so a later empty title leaves it visible, and the title is set in every case.
    fun setTitle(title: CharSequence?) {
        title.orNullIfEmpty()?.let {
            toolbar.visibility = View.VISIBLE
        }
        toolbar.setTitle(title)
    }

    // Final, so every subclass has its results routed to the lifecycle component after the
    // superclass has handled them.
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleComponent.onFragmentResult(
            fragment = this,
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        lifecycleComponent.onFragmentPermissionsResult(
            fragment = this,
            requestCode = requestCode,
            permissions = permissions,
            grantResults = grantResults
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before the next two lines, which use fields this injection fills.
        AndroidSupportInjection.inject(this)
        progressDirector.setProgressView(hostActivity)
        progressDirector.registerHandler(progressActionsHandler, ProgressType.SIMPLE)
    }

    // Final, so every subclass shares the bottom_sheet layout that the synthetic toolbar, rvList
    // and progressBarScreen come from.
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until setTitle receives a title.
        toolbar.visibility = View.GONE
        // The first callback shows the sheet's progress bar and the second hides it; the
        // controller decides when each runs.
        progressActionsHandler.showWithCallbacks({
            progressBarScreen.visible()
        }, {
            progressBarScreen.gone()
        })
    }

    override fun handleError(e: Any) {
        errorHandler.handle(e)
    }

    override fun showTask(task: ProgressTask) {
        progressDirector.startTask(task)
    }

    override fun hideTask(task: ProgressTask) {
        progressDirector.finishTask(task)
    }

}

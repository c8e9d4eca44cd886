/*
 * Shows a bottom sheet with a vertical list whose rows the injected factory builds from a
 * ConfirmationState passed to showItems, and shows a prebuilt exchange-unavailable dialog on
 * request. Injection happens in onAttach, before onCreate uses the injected dialogFactory. The
 * list is bound in onViewCreated and unbound in onDestroyView. Activity and permission results go
 * on to lifecycleComponent, which also supplies the screen name, while message, error and event
 * callbacks are ignored.
 */
package com.obdavex.presenters.topup.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.telvobex.ui.b.e
import com.obdavex.R
import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.app.LifecycleComponentProvider
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.presenters.LoadingDialogFactory
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TopUpWithDialogFragment : BottomSheetDialogFragment(), LifecycleComponentProvider, TopUpWithContract.TopUpView {

    @Inject
    lateinit var presenter: TopUpWithContract.Presenter
    @Inject
    lateinit var analytics: AnalyticsTracker
    @Inject
    override lateinit var lifecycleComponent: LifecycleComponent
    @Inject
    lateinit var itemsFactory: ShippingTrackingType
    @Inject
    lateinit var dialogFactory: LoadingDialogFactory

    private lateinit var unbinder: Unbinder
    private lateinit var exchangeUnavailableDialog: e
    @BindView
    lateinit var list: RecyclerView
    private val adapter = ItemsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so dialogFactory is already injected; the dialog is built once per
        // fragment instance, and its Runnable passes the user's action on to
        // presenter.onOrderCard().
        exchangeUnavailableDialog = dialogFactory.createExchangeUnavailableDialog(fragmentManager, context, Runnable { presenter.onOrderCard() })
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.top_up_with_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Unbinder is kept so onDestroyView can release the bound views while the fragment
        // itself may live on.
        unbinder = ButterKnife.bind(this, view)
        // A RecyclerView lays out nothing without a layout manager; this one stacks rows top to
        // bottom.
        list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.VERTICAL, false)
        list.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder.unbind()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes each result, with this fragment, on to lifecycleComponent; permission results
        // below take the same route.
        lifecycleComponent.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        lifecycleComponent.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun showExchangeUnavailableDialog() {
        exchangeUnavailableDialog.d()
    }

    override fun showItems(confirmationState: ConfirmationState) {
        // Each call replaces the whole list: the factory turns the state into rows and the adapter
        // receives the new set.
        val items = itemsFactory.createItems(confirmationState)
        adapter.setItems(items)
    }

    override fun getScreenName(): String {
        return lifecycleComponent.getScreenName()
    }

    override fun showMessage(message: String) {
        // no-op
    }

    override fun showError(message: String) {
        // no-op
    }

    override fun onEvent(appEvent: Any) {
        // no-op
    }

}

/*
 * Fragment that shows the settings screen as a single RecyclerView and an about box, implementing
 * the settings contract's view methods. onCreate builds the about object once, onCreateView
 * inflates a full-screen list layout, and onViewCreated wires the layout manager, adapter and
 * divider decoration. Later calls push rows through showItems and version text through showAbout.
 * showItems depends on setupList having run first, because settingsAdapter is lateinit and is only
 * assigned there.
 */
package com.obdavex.presenters.settings.view

import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.telvobex.ui.b.c_2
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.components.push.MessageDisplayer
import com.obdavex.presenters.settings.SettingsContract
import com.obdavex.presenters.settings.view.adapter.SettingsAdapter
import com.obdavex.presenters.settings.view.model.SettingsItem
import com.obdavex.presenters.settings.view.model.state.SettingsItemState
import com.obdavex.utils.decoration.VerticalSpaceItemDecoration
import com.obdavex.utils.text.newLine
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject

class SettingsView : BaseFragment(), SettingsContract.SettingsContractView {

    @BindView lateinit var list: RecyclerView

    @Inject lateinit var presenter: SettingsContract.SettingsContractPresenter
    @Inject lateinit var inAppPush: MessageDisplayer

    private lateinit var settingsAdapter: SettingsAdapter

    /**
     * Built once in onCreate and reused by every showAbout call, so the about text is replaced
     * rather than a new object being created each time.
     */
    private lateinit var aboutDialog: c_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs baseActivity to be a FragmentActivity, otherwise the cast throws; the help-about
        // and ok strings are set here once, while the body text is supplied later in showAbout.
        aboutDialog = c_2((baseActivity as FragmentActivity), "about-dialog")
                .a(getText(R.string.settings_category_help_about))
                .c(getText(R.string.ok))
                .b(true)
    }

    override fun getViewMapping(): ViewMapping = ViewMapping.builder()
            .build()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.full_screen_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupList(savedInstanceState)
    }

    /**
     * Creates a fresh adapter on each call, so any rows shown before are dropped until showItems
     * runs again.
     */
    fun setupList(savedInstanceState: Bundle?) {
        list.layoutManager = LinearLayoutManager(list.context)
        settingsAdapter = SettingsAdapter()

        val dividerItemDecoration = VerticalSpaceItemDecoration(list.context, 1)
        // Registers the view type of every SettingsItem value, not only the items currently shown,
        // so rows added later by showItems already have a divider type.
        SettingsItem.values().forEach {
            dividerItemDecoration.addViewType(settingsAdapter.viewTypeOf(it))
        }
        list.addItemDecoration(dividerItemDecoration)
        list.adapter = settingsAdapter
    }

    override fun showItems(items: List<Pair<SettingsItem, SettingsItemState>>) {
        // Notifications stay off while the adapter is cleared and refilled, and a single
        // notifyDataSetChanged follows, so the list redraws once per call; an empty list leaves
        // the adapter cleared.
        settingsAdapter.setNotifyEnabled(false)
        settingsAdapter.clear()
        items.forEach {
            // The item is added before its state is set, and pairs are applied in list order.
            settingsAdapter.addItem(it.first)
            settingsAdapter.setItemState(it.first, it.second)
        }
        settingsAdapter.setNotifyEnabled(true)
        settingsAdapter.notifyDataSetChanged()
    }

    override fun showAbout(versionName: String, androidVersion: String, deviceName: String) {
        // Produces three lines (app version, Android version, device model), each filled from its
        // format string and joined by the newLine extension.
        val aboutString = StringBuilder()
                .append(getString(R.string.app_version_format, versionName))
                .newLine()
                .append(getString(R.string.android_version_format, androidVersion))
                .newLine()
                .append(getString(R.string.device_model_format, deviceName))
        aboutDialog.b(aboutString)
        aboutDialog.d()
    }

    override fun showPinTurnedOn() {
        inAppPush.showMessage(activity!!, getString(R.string.pin_turned_on_message))
    }

    override fun showPinTurnedOnNotice() {
        inAppPush.showMessage(activity!!, getString(R.string.pin_turned_on_message))
    }

}

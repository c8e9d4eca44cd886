/*
 * Presents the general settings screen as one full-screen RecyclerView plus an about dialog,
 * acting as the view side of SettingsContract. The about dialog is built once in onCreate, and the
 * list adapter is made in onViewCreated. showItems and showAppInfo then fill them with data
 * supplied by their caller. Because the adapter is lateinit, showItems works only after
 * onViewCreated has run.
 */
package com.obdavex.presenters.settings.general.view

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.spans.appendNewLines
import common.ui.dialogs.alert.AlertDialogManager
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.presenters.settings.adapter.SettingsAdapter
import com.obdavex.presenters.settings.model.SettingsItemModel
import com.obdavex.presenters.settings.value.SettingValue
import com.obdavex.presenters.settings.general.SettingsContract
import com.obdavex.presenters.settings.general.SettingsPresenterContract
import com.obdavex.utils.view.ViewMapping

import kotlinx.android.synthetic.main.full_screen_recyclerview.rvList

class GeneralSettingsFragment : BaseFragment(), SettingsContract.View {

    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder().build()
    }

    lateinit var presenter: SettingsPresenterContract
    lateinit var inAppPush: InAppPush

    private lateinit var settingsAdapter: SettingsAdapter
    private lateinit var aboutDialog: AlertDialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is registered under the tag "about-dialog" on the activity's fragment
        // manager. Its title and button are fixed here, while its message is only set later in
        // showAppInfo.
        aboutDialog = AlertDialogManager(baseActivity.supportFragmentManager, "about-dialog").apply {
            setTitle(getText(R.string.about_dialog_title))
            setPositiveButton(getText(R.string.about_dialog_button_positive))
        }.setCancelable(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.full_screen_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(savedInstanceState)
    }

    /**
     * A new adapter is created each time the view is made, so the rows stay empty until showItems
     * is called again.
     */
    fun setupRecyclerView(savedInstanceState: Bundle?) {
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        settingsAdapter = SettingsAdapter()
        rvList.adapter = settingsAdapter
    }

    /**
     * Rebuilds the list from scratch: it is cleared, then each item is added and its value stored.
     * For two pairs this means two addItems and two putValue calls but only one full refresh, and
     * an empty list leaves the screen empty.
     */
    override fun showItems(items: List<Pair<SettingsItemModel, SettingValue>>) {
        settingsAdapter.run {
            isEnabled = false
            setItems(emptyList())
            for (pair in items) {
                addItems(listOf(pair.first))
                putValue(pair.first, pair.second)
            }
            isEnabled = true
            notifyDataSetChanged()
        }
    }

    override fun showAppInfo(versionName: String, androidVersion: String, deviceName: String) {
        val message = SpannableStringBuilder()
            .append(getString(R.string.about_dialog_message_app_version_format, versionName))
            .appendNewLines(1)
            .append(getString(R.string.about_dialog_message_android_version_format, androidVersion))
            .appendNewLines(1)
            .append(getString(R.string.about_dialog_message_device_model_format, deviceName))
        aboutDialog.setMessage(message)
        aboutDialog.show()
    }
}

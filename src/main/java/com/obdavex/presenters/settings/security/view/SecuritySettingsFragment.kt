/*
 * Shows the security settings as a vertical list. The view inflates a full-screen RecyclerView and
 * binds a fresh SettingsAdapter to it in onViewCreated. The presenter then pushes rows through
 * setSettingItems as pairs of an item and its current value. Because the adapter is a lateinit
 * created in onViewCreated, setSettingItems must not be called before the view exists, or the
 * access throws. A successful save is reported as an in-app push message.
 */
package com.obdavex.presenters.settings.security.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.presenters.settings.adapter.SettingsAdapter
import com.obdavex.presenters.settings.value.SettingValue
import com.obdavex.presenters.settings.security.SecuritySettingsContract
import com.obdavex.presenters.settings.security.view.item.SecuritySettingsItem
import com.obdavex.utils.view.ViewMapping
import javax.inject.Inject

class SecuritySettingsFragment : BaseFragment(), SecuritySettingsContract.View {

    @Inject
    lateinit var presenter: SecuritySettingsContract.Presenter

    @Inject
    lateinit var inAppPush: InAppPush

    override fun getViewMapping(): ViewMapping = ViewMapping.builder().build()

    private lateinit var settingsAdapter: SettingsAdapter

    /**
     * Rebuilds the list from scratch by clearing the adapter and then appending each item with its
     * value, so rows keep the input order. An empty list leaves the adapter empty.
     */
    override fun setSettingItems(items: List<Pair<SecuritySettingsItem, SettingValue>>) {
        // The adapter stays disabled while it is refilled and is re-enabled just before a single
        // full refresh covers all the changes.
        settingsAdapter.isEnabled = false
        settingsAdapter.setItems(emptyList())
        items.forEach {
            settingsAdapter.addItems(listOf(it.first))
            settingsAdapter.putValue(it.first, it.second)
        }
        settingsAdapter.isEnabled = true
        settingsAdapter.notifyDataSetChanged()
    }

    override fun showSaveSuccess() {
        val message = getString(R.string.pin_setup_success_enabled)
        inAppPush.showSuccess(message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.full_screen_recyclerview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        settingsAdapter = SettingsAdapter()
        view.findViewById<RecyclerView>(ViewIds.rvList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = settingsAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

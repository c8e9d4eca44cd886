/*
 * Shows the EDD info screen as three fixed steps in a spaced vertical list, with buttons and menu
 * items that forward every action to EDDInfoPresenter. The list items are built from string
 * resources once the view exists. The first step's message also takes a value from the presenter.
 * The fragment holds no state of its own beyond the adapter.
 */
package com.obdavex.presenters.verification.edd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.bindClick
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.info.InfoItem
import com.obdavex.info.InfoItemViewHolderFactory
import com.garnodor.wand.recyclerView.FactoryListAdapter
import javax.inject.Inject
import android.text.TextUtils
import app.context.dpToPx
import com.garnodor.wand.recyclerView.SpacingItemDecoration
import kotlinx.android.synthetic.main.verification_edd_info_fragment.*

class EDDInfoFragment: BaseFragment(), EDDInfoContract.View {
    @Inject lateinit var presenter: EDDInfoPresenter
    // The adapter is created with the fragment and reused, so each onViewCreated replaces its
    // items instead of building a new adapter.
    private val infoAdapter: FactoryListAdapter<InfoItem> = FactoryListAdapter<InfoItem>(InfoItemViewHolderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here, once the host activity exists, so the title belongs to the activity and not to
        // the fragment's own view.
        activity?.setTitle(R.string.edd_title)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.info_and_help_menu, menu)
    }

    // Handled items return true; anything else goes to the base handler.
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.info -> {
                    presenter.onInfoClicked()
                    true
                }
                R.id.help -> {
                    presenter.onHelpClicked()
                    true
                }
                else -> super.onOptionsItemSelectedSafe(item)
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.verification_edd_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of this list is the order of the steps on screen.
        val items: List<InfoItem> = listOf(
                SimpleInfoItem(
                        title = getText(R.string.edd_info_page_step_1_title),
                        // "@" in the message is replaced by the support e-mail
                        description = TextUtils.replace(getText(R.string.edd_info_page_step_1_message), arrayOf("@"), arrayOf(presenter.supportEmail))
                ),
                SimpleInfoItem(
                        title = getText(R.string.edd_info_page_step_2_title),
                        description = getText(R.string.edd_info_page_step_2_message)
                ),
                SimpleInfoItem(
                        title = getText(R.string.edd_info_page_step_3_title),
                        description = getText(R.string.edd_info_page_step_3_message)
                )
        )

        // Setting the items before the adapter is attached means the first layout already shows
        // all three steps.
        infoAdapter.setItems(items)

        rvEddInfo.adapter = infoAdapter
        rvEddInfo.layoutManager = LinearLayoutManager(context)
        // 16 dp is converted to pixels because the decoration works in pixels.
        val itemSpacing = resources.dpToPx(16f)

        rvEddInfo.addItemDecoration(SpacingItemDecoration(itemSpacing))

        // Both buttons only forward to the presenter, which decides what the click does.
        btnResendEmail.bindClick {
            presenter.onResendEmailClicked()
        }
        btnOpenEmail.bindClick {
            presenter.onOpenEmailClicked()
        }
    }

}

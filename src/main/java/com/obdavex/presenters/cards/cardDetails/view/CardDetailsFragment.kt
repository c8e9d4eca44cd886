/*
 * Shows a card's data and its actions in one RecyclerView. onCreate builds three parts joined by a
 * MergeAdapter: a list of two-row detail cells, a fixed 16dp spacer, and a settings-style actions
 * section. onViewCreated then attaches the merged adapter to rvList. The presenter fills the lists
 * through showAccountSummary and showCardActions. Both write to adapters created in onCreate, so
 * they must not run before it. The cell builders all read the accountDetails field, which
 * showAccountSummary sets before calling them.
 */
package com.obdavex.presenters.cards.cardDetails.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.library.MergeAdapter
import app.context.dpToPx
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.domain.card.ShowCardPinAction
import com.obdavex.presenters.cards.cardDetails.CardActionItem
import com.obdavex.presenters.cards.cardDetails.CardDetailsContract
import com.obdavex.presenters.cards.cardDetails.presenter.CardDetailsPresenter
import com.obdavex.presenters.cards.cardInfo.view.CardInfoFragment
import com.obdavex.presenters.common.accounts.CardSecurityInfoViewModel
import com.obdavex.presenters.settings.adapter.SettingsAdapter
import com.obdavex.presenters.settings.model.SettingsItemModel
import com.obdavex.presenters.settings.model.ViewType
import com.obdavex.presenters.settings.value.SettingValue
import com.garnodor.wand.recyclerView.CellViewModel
import com.garnodor.wand.recyclerView.FactoryListAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.full_screen_recyclerview.*

class CardDetailsFragment : BaseFragment(),
    CardDetailsContract.View {

    @Inject
    lateinit var presenter: CardDetailsPresenter

    @Inject
    lateinit var dateFormatter: DateFormatter

    // Last summary given to showAccountSummary. It is null until then, and each cell builder falls
    // back to placeholder text while it is null.
    private var accountDetails: CardSecurityInfoViewModel? = null

    // Holds the detail cells. As a lateinit property, reading it before onCreate throws
    // UninitializedPropertyAccessException.
    private lateinit var detailsAdapter: FactoryListAdapter<DetailsCellViewModel>

    private lateinit var actionsAdapter: SettingsAdapter

    // Combines the detail cells, the spacer and the actions in the order they are added in
    // onCreate.
    private lateinit var mergeAdapter: MergeAdapter

    // Returns null, which leaves the CVV row out, unless a summary exists and hasSecurityInfo() is
    // true. The row then shows maskedNumber, or three asterisks when that is null.
    private fun createCvvCell(): DetailsCellViewModel? {
        val account = accountDetails
        if (account?.hasSecurityInfo() == true) {
            return DetailsCellViewModel(
                title = getText(R.string.card_details_cell_cvv_title),
                subTitle = account.maskedNumber ?: "***"
            )
        }
        return null
    }

    // Falls back to three asterisks when the summary, its card or the holder name is null.
    private fun createCardholderCell(): DetailsCellViewModel {
        return DetailsCellViewModel(
            title = getText(R.string.card_details_cell_cardholder_title),
            subTitle = accountDetails?.card?.cardHolderName ?: "***"
        )
    }

    // Falls back to a fixed placeholder string when the summary is null or getFormattedNumber()
    // returns null.
    private fun createCardNumberCell(): DetailsCellViewModel {
        return DetailsCellViewModel(
            title = getText(R.string.card_details_cell_card_number_title),
            subTitle = accountDetails?.getFormattedNumber()
                ?: "\u2022\u2022\u2022\u2022  \u2022\u2022\u2022\u2022  \u2022\u2022\u2022\u2022  \u2022\u2022\u2022\u2022"
        )
    }

    private fun createValidThruCell(): DetailsCellViewModel {
        return DetailsCellViewModel(
            title = getText(R.string.card_details_cell_valid_thru_title),
            subTitle = accountDetails?.card.let {
                dateFormatter.formatDayMonth(
                    it?.expMonth,
                    it?.expYear
                )
            }
        )
    }

    private fun createLinkedAccountCell(): DetailsCellViewModel {
        return DetailsCellViewModel(
            title = getText(R.string.card_details_cell_linked_account_title),
            subTitle = accountDetails
                ?.cardViewModel
                ?.accountItems
                ?.joinToString(", ") { it.getFullName(requireContext().resources) }
                ?: ""
        )
    }

    // The summary is stored first because every builder reads accountDetails. Rows go in this
    // order: number, valid thru, cardholder, optional CVV, linked accounts. Without security info
    // the list holds four cells, otherwise five.
    override fun showAccountSummary(viewModel: CardSecurityInfoViewModel) {
        accountDetails = viewModel

        val itemList = mutableListOf(
            createCardNumberCell(),
            createValidThruCell(),
            createCardholderCell()
        )

        createCvvCell()?.let { itemList.add(it) }

        itemList.add(createLinkedAccountCell())

        detailsAdapter.setItems(itemList)
    }

    // Keeps only ShowCardPinAction items and keys each one by SHOW_PIN. Because every pair has the
    // same key, the sorted map keeps just the last matching action. An input with no such action
    // yields empty items and values.
    override fun showCardActions(actions: List<CardActionItem>) {
        val items = sortedMapOf(ActionItemComparator, *(actions
            .filter { it.cardAction is ShowCardPinAction }
            .map { DetailsAction.SHOW_PIN to ItemValueMapper(it) }
            .toTypedArray()))

        // Keys come out in ActionItemComparator order, which is enum ordinal order.
        actionsAdapter.setItems(items.keys.toList())
        // The explicit type arguments widen the map to the key and value types that setValues
        // takes.
        actionsAdapter.setValues(items.toMap<SettingsItemModel, SettingValue>())
    }

    // The adapters are built here rather than in onCreateView, so they outlive view recreation and
    // keep their items when the view is rebuilt.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        detailsAdapter = FactoryListAdapter(CellViewHolderFactory(this))

        actionsAdapter = SettingsAdapter().apply {
            isEnabled = false
            setHeaderLayoutId(R.layout.card_info_list_section)
        }

        mergeAdapter = MergeAdapter()

        mergeAdapter.addAdapter(detailsAdapter)
        // Vertical gap between the details cells and the actions section
        val hackySpace = Space(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                requireContext().dpToPx(16f)
            )
        }
        // The spacer is registered between the two adapters, so the gap sits after the last detail
        // cell and before the actions section.
        mergeAdapter.addViewHolder(
            SpaceViewHolder(
                hackySpace,
                this
            )
        )
        mergeAdapter.addAdapter(actionsAdapter)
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

        // rvList comes from the inflated full_screen_recyclerview layout, so it is only available
        // after onCreateView.
        rvList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mergeAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Each SettingsItemModel property returns one constructor argument. textResId maps to the
    // optional subtitle, and defaultTextResId maps to the label.
    enum class DetailsAction(
        private val category: CardInfoFragment.Category = CardInfoFragment.Category.ACTIONS,
        @StringRes private val labelRes: Int,
        @DrawableRes private val iconRes: Int?,
        @ColorRes private val iconTintColor: Int?,
        override val viewType: ViewType = ViewType.TEXT_VIEW,
        @ColorRes private val labelTintColorRes: Int? = null,
        @StringRes private val subtitleRes: Int? = null
    ) : SettingsItemModel {

        /**
         * Uses the defaults for the rest: TEXT_VIEW, no label tint and no subtitle, so textResId
         * is null.
         */
        SHOW_PIN(
            CardInfoFragment.Category.ACTIONS,
            R.string.card_info_action_button_show_pin,
            R.drawable.wand_ic_card_action_show_pin,
            R.color.wand_action_green
        );

        override val resourceProvider: CardInfoFragment.Category
            get() = category

        override val textResId: Int?
            get() = subtitleRes

        override val defaultTextResId: Int
            get() = labelRes

        override val iconResId: Int?
            get() = iconRes

        override val iconTintResId: Int?
            get() = iconTintColor

        /**
         * The id is the ordinal, so reordering constants changes both the ids and the sort order.
         */
        override val id: Long
            get() = ordinal.toLong()

        override val textColorResId: Int?
            get() = labelTintColorRes
    }

    // Holds already-resolved text, so the Context passed to the getters is not used.
    class DetailsCellViewModel(
        private val title: CharSequence,
        private val subTitle: CharSequence
    ) : CellViewModel {

        override fun getTitle(context: Context): CharSequence = title

        override fun getSubtitle(context: Context): CharSequence = subTitle

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DetailsCellViewModel) return false
            if (title != other.title) return false
            if (subTitle != other.subTitle) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines both fields the way equals compares them. For example, hashes 1 and 2 give
            // 31*1+2 = 33.
            var result = title.hashCode()
            result = 31 * result + subTitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "DetailsCellViewModel(title=$title, subTitle=$subTitle)"
        }
    }
}

/*
 * Shows the banner panel as a vertical list. The presenter pushes banners through showBanners,
 * which replaces the adapter's items, and a tap on a cell goes back to presenter.showBanner. The
 * adapter is built once in onCreate and so lives as long as the fragment. It is attached to the
 * recycler in onViewCreated and detached in onDestroyView, so it survives view recreation.
 */
package com.obdavex.presenters.home.bannerPanel.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.home.bannerPanel.BannerPanelContract
import com.obdavex.presenters.home.bannerPanel.BannerPanelPresenter
import com.obdavex.presenters.home.bannerPanel.banner.BannerBase
import com.obdavex.presenters.home.bannerPanel.banner.BannerViewHolderFactory
import com.garnodor.wand.recyclerView.FactoryListAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.banner_panel_fragment.*

class BannerPanelFragment : BaseFragment(), BannerPanelContract.View {

    @Inject lateinit var presenter: BannerPanelPresenter

    // Because this is lateinit, calling showBanners before onCreate throws
    // UninitializedPropertyAccessException.
    private lateinit var adapter: FactoryListAdapter<BannerBase>

    override fun showBanners(banners: List<BannerBase>) {
        adapter.setItems(banners)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click lambda ignores the view and reads presenter only when a tap happens, so
        // injection must finish before the first click.
        adapter = FactoryListAdapter(BannerViewHolderFactory { _, bannerBase -> presenter.showBanner(bannerBase) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.banner_panel_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fall-down layout animation is applied to the recycler when its items are laid out.
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(view.context, R.anim.layout_animation_fall_down)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onDestroyView() {
        // Clearing the adapter drops the destroyed view's hold on it, since the fragment keeps the
        // adapter and reattaches it on the next onViewCreated.
        recyclerView.adapter = null
        super.onDestroyView()
    }
}

/*
 * Shows an info screen built from injected InfoViewArgs: a title, an optional image or Lottie
 * animation, a message with clickable web links, info text, a primary button, a secondary link
 * button and an optional options menu. onViewCreated records the top guideline's layout percent
 * before bindArgs runs, because bindImage later restores or zeroes it. showInfo rebinds the same
 * views with new arguments once the view exists. Back presses go through handleBackPressed, which,
 * depending on close mode and flags, may fire the same listener the action button uses. The
 * companion's skip flag suppresses that once.
 */
package com.obdavex.presenters.info.infoView

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.text.util.LinkifyCompat
import androidx.core.widget.NestedScrollView
import app.activity.finishAfterTransitionCompat
import app.context.getDrawableWithAttributeTint
import app.shimmer.gone
import app.shimmer.visible
import app.ui.text.goneIfEmpty
import app.ui.scroll.dependsOnScrollableScreen
import com.airbnb.lottie.LottieAnimationView
import com.obdavex.BaseActivity
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import app.res.ViewClickBinder
import javax.inject.Inject
import javax.inject.Provider

open class InfoFragment : BaseFragment() {

    /**
     * args.get() is called at every use rather than cached in a field.
     */
    @Inject
    lateinit var args: Provider<InfoViewArgs>

    @Inject
    lateinit var activity: BaseActivity

    /**
     * One-shot flag: the first non-button back press that sees it set clears it instead of running
     * the primary action.
     */
    private var skipBackAction = false
    /**
     * Layout percent read from the inflated guideline, so bindImage can put it back after an
     * image-less bind set it to zero.
     */
    private var guidelinePercent = 0f

    /**
     * Returns true when the press is consumed. For the toolbar button only CLOSE mode consumes it.
     * For other presses, e.g. with skipBackAction true, the first press returns false and clears
     * the flag, and the second runs performPrimaryAction.
     */
    override fun handleBackPressed(isBackButton: Boolean): Boolean {
        return if (isBackButton) {
            handleBackButton()
        } else if (!skipBackAction) {
            performPrimaryAction()
        } else {
            skipBackAction = false
            false
        }
    }

    private fun handleBackButton(): Boolean {
        var isHandled = false
        // CLOSE runs the primary action and then finishes the activity whether or not the action
        // ran. BACK and NONE return false, so the caller's default handling applies.
        when (args.get().closeMode) {
            InfoCloseAction.CLOSE -> {
                performPrimaryAction()
                activity.finishAfterTransitionCompat()
                isHandled = true
            }
            InfoCloseAction.BACK, InfoCloseAction.NONE -> {
                // Don't handle
            }
        }
        return isHandled
    }

    /**
     * Returns true only when the args forbid closing without the action. It then builds the same
     * wrapped listener as the action button and fires it with the button view, which is null when
     * the fragment has no view.
     */
    private fun performPrimaryAction(): Boolean {
        return if (!args.get().isAllowCloseWithoutAction) {
            wrapClickListener(args.get().createClickListener(this))
                    .onClick(view?.findViewById<Button>(ViewIds.btnAction))
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onCreateOptionsMenu is called and args.menuResId gets inflated.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val guideline = requireView().findViewById<Guideline>(ViewIds.guidelineTop)

        // Read before bindArgs because bindImage overwrites the percent. Missing or
        // non-ConstraintLayout params fall back to 0f.
        guidelinePercent = (guideline.layoutParams as? ConstraintLayout.LayoutParams)?.guidePercent
                ?: 0f

        bindArgs(args.get())

        // Screen tracking runs only on first creation, not after a restore from saved state.
        if (savedInstanceState == null) {
            args.get()?.trackScreen?.onClick(view)
        }

        val scrollContainer = requireView().findViewById<NestedScrollView>(ViewIds.scrollContainer)

        guideline.dependsOnScrollableScreen(scrollContainer)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        args.get().menuResId?.let { inflater.inflate(it, menu) }
    }

    /**
     * Menu clicks go to args.menuClickListener first. The superclass sees the item only when that
     * listener is absent or returns false.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        val isMenuHandled = args.get()?.menuClickListener?.handleMenuItem(requireContext(), item) ?: false
        return isMenuHandled || super.onOptionsItemSelectedSafe(item)
    }

    /**
     * Saves the args into the fragment arguments, then rebinds at once. Every bind step calls
     * requireView, so this must come after the view is created.
     */
    fun showInfo(args: InfoViewArgs) {
        arguments = args.toBundle()
        bindArgs(args)
    }

    private fun wrapClickListener(listener: View.OnClickListener?): View.OnClickListener {
        return CloseActionClickListener(this, listener)
    }

    private fun bindArgs(args: InfoViewArgs) {
        bindImage(args)
        bindTitle(args)
        applyNavigationIcon(args)
        bindMessage(args)
        bindInfoText(args)
        bindButtons(args)
    }

    private fun bindButtons(args: InfoViewArgs) {
        val btnAction = requireView().findViewById<Button>(ViewIds.btnAction)

        if (args.hideActionButton) {
            btnAction.gone()
        } else {
            btnAction.visible()
            btnAction.text = args.getActionButtonText(btnAction.resources)
            btnAction.isEnabled = args.actionButtonEnabled
            // A click on this button and performPrimaryAction build the listener the same way, so
            // both do the same thing.
            ViewClickBinder.bind(btnAction, wrapClickListener(args.createClickListener(this)))
        }

        val btnSecondaryAction = requireView().findViewById<Button>(ViewIds.btnSecondaryAction)
        btnSecondaryAction.text = args.getLinkText(btnSecondaryAction.resources)

        // The link listener is wrapped in CloseActionClickListener only when
        // isFinishAfterLinkAction is set; otherwise it is used as is.
        val secondaryActionListener = args.createLinkClickListener(this).let { onSecondaryAction ->
            if (args.isFinishAfterLinkAction) {
                wrapClickListener(onSecondaryAction)
            } else {
                onSecondaryAction
            }
        }

        // When there is no link listener, nothing new is bound. Visibility is left to goneIfEmpty,
        // based on the link text.
        secondaryActionListener?.let { ViewClickBinder.bind(btnSecondaryAction, it) }
        btnSecondaryAction.goneIfEmpty()
    }

    private fun applyNavigationIcon(args: InfoViewArgs) {
        // NONE disables the home buttons. CLOSE and BACK enable them with args.backResId or a
        // default close or back drawable, tinted by the primary text color attribute.
        when (args.closeMode) {
            InfoCloseAction.NONE -> activity.disableHomeButtons()
            InfoCloseAction.CLOSE -> {
                activity.enableHomeButtons()
                activity.supportActionBar?.setHomeAsUpIndicator(activity.getDrawableWithAttributeTint(
                        args.backResId ?: R.drawable.wand_ic_menu_close, R.attr.wand_textColorPrimary))
            }
            InfoCloseAction.BACK -> {
                activity.enableHomeButtons()
                activity.supportActionBar?.setHomeAsUpIndicator(activity.getDrawableWithAttributeTint(
                        args.backResId ?: R.drawable.wand_ic_menu_back, R.attr.wand_textColorPrimary))
            }
        }
    }

    private fun bindImage(args: InfoViewArgs) {
        val image = requireView().findViewById<LottieAnimationView>(ViewIds.ivImage)
        val guideline = requireView().findViewById<Guideline>(ViewIds.guidelineTop)
        // With an image, the stored percent is restored. Without one, the percent is zeroed only
        // when hideImagePlaceholder is set. If both image ids are present, both are applied and
        // the animation is set last.
        if (args.hasImage()) {
            args.imageResId?.let { image.setImageResource(it) }
            args.lottieImageResId?.let { image.setAnimation(it) }
            guideline.setGuidelinePercent(guidelinePercent)
            image.visible()
        } else {
            guideline.setGuidelinePercent(if (args.hideImagePlaceholder) 0f else guidelinePercent)
            image.gone()
        }
    }

    private fun bindInfoText(args: InfoViewArgs) {
        val infoView = requireView().findViewById<TextView>(ViewIds.tvInfo)
        infoView.text = args.getInfo(infoView.resources)
        infoView.goneIfEmpty()
    }

    private fun bindMessage(args: InfoViewArgs) {
        val messageView = requireView().findViewById<TextView>(ViewIds.tvMessage)
        messageView.gravity = args.messageGravity
        messageView.text = args.getMessage(messageView.resources)
        // The movement method makes link spans clickable. addLinks then turns plain web addresses
        // in the message into URL spans.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        LinkifyCompat.addLinks(messageView, Linkify.WEB_URLS)
        messageView.goneIfEmpty()
    }

    private fun bindTitle(args: InfoViewArgs) {
        // The activity title changes only when a screen title is given. A null keeps the previous
        // title, including across showInfo.
        args.getScreenTitle(resources)?.let {
            activity.title = it
        }

        val titleView = requireView().findViewById<TextView>(ViewIds.tvTitle)
        titleView.text = args.getTitle(titleView.resources)
        titleView.goneIfEmpty()
    }

    companion object {

        // When set, the next non-button back press is consumed without running the primary action
        fun setSkipBackAction(fragment: InfoFragment, skipBackAction: Boolean) {
            fragment.skipBackAction = skipBackAction
        }
    }

}

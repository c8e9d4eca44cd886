/*
 * Fragment that renders one info page from its InfoPageArgs: an icon, a title, a message and
 * optional custom content. Each part is hidden when it has nothing to show. The args field is
 * lateinit and filled by injection, where InfoPageInjector provides it, so it must be set before
 * onViewCreated reads it. For the title and message, text set directly is used before the resource
 * id.
 */
package com.obdavex.presenters.info.infoPagerView

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.shimmer.gone
import app.shimmer.visible
import app.spans.SpanLinkMovementMethod
import com.obdavex.BaseFragment
import com.obdavex.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.info_page_fragment.*

class InfoPageFragment : BaseFragment() {

    @Inject
    lateinit var args: InfoPageArgs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.info_page_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resource ids of 0 or below mean "no icon", and 0 is the default in InfoPageArgs.
        if (args.iconResId > 0) {
            ivImage.setImageResource(args.iconResId)
            ivImage.visibility = View.VISIBLE
        } else {
            ivImage.visibility = View.GONE
        }

        // An explicit title wins over the title resource
        var title: CharSequence? = args.title
        // TextUtils.isEmpty treats null and "" alike. For example, title "" with titleResId 0
        // leaves the title empty, so tvTitle is hidden.
        if (TextUtils.isEmpty(title)) {
            if (args.titleResId > 0) title = getText(args.titleResId)
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.GONE
        }

        var message: CharSequence? = args.message
        if (TextUtils.isEmpty(message)) {
            // Same fallback as the title: the resource is loaded only when no message text was
            // given and the id is positive.
            if (args.messageResId > 0) message = getText(args.messageResId)
        }
        if (!TextUtils.isEmpty(message)) {
            tvMessage.text = message
            // The movement method is set only when the message is shown, so that spans in it can
            // react to touches.
            tvMessage.movementMethod = SpanLinkMovementMethod.getInstance(requireContext())
            tvMessage.visibility = View.VISIBLE
        } else {
            tvMessage.visibility = View.GONE
        }

        val contentInflater = args.contentInflater
        if (contentInflater != null) {
            customContent.visible()
            // The inflater fills customContent, which is made visible first.
            contentInflater.inflate(customContent)
        } else {
            customContent.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

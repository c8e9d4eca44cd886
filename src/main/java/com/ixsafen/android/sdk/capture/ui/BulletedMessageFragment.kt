/*
 * Shows a titled message with one numbered row per bullet. setInfo stores the text in the fragment
 * arguments and onCreateView reads it back to build the rows, so setInfo must run before the view
 * is created. Next forwards to the host's listener.
 */
package com.ixsafen.android.sdk.capture.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ixsafen.android.sdk.capture.R

private const val TITLE_PARAM = "TITLE"
private const val SUBTITLE_PARAM = "SUBTITLE"
private const val BULLETS_PARAM = "BULLETS"

/**
 * A message with a title, a subtitle and one numbered row per bullet. The info is kept in the
 * arguments, so it comes back with the fragment.
 */
open class BulletedMessageFragment : MessageFragment() {

    fun setInfo(title: String, subtitle: String, bullets: List<String>) {
        arguments = Bundle().apply {
            putString(TITLE_PARAM, title)
            putString(SUBTITLE_PARAM, subtitle)
            putStringArrayList(BULLETS_PARAM, ArrayList(bullets))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.ixsafen_fragment_bulleted_message, container, false)
        // With no arguments or no bullet list, the list is empty and no rows are added.
        val bullets = arguments?.getStringArrayList(BULLETS_PARAM) ?: arrayListOf<String>()

        view.findViewById<TextView>(R.id.title).text = arguments?.getString(TITLE_PARAM)
        view.findViewById<TextView>(R.id.subtitle).text = arguments?.getString(SUBTITLE_PARAM)
        val stepsContainer = view.findViewById<LinearLayout>(R.id.stepsContainer)
        bullets.forEachIndexed { i, bullet ->
            WelcomeStepView(view.context).apply {
                // Numbers start at 1, so the third bullet, at index 2, shows 3.
                setStepInfo(i + 1, bullet)
                // The first row hides the line above its marker and the last row hides the line
                // below. With a single bullet, both happen on the same row, so it shows no lines.
                if (i == 0) {
                    hideSeparator(true)
                }
                if (i == bullets.size - 1) {
                    hideSeparator(false)
                }
            }.also(stepsContainer::addView)
        }
        view.findViewById<Button>(R.id.next).setOnClickListener {
            nextActionListener?.onNextClicked()
        }
        return view
    }
}

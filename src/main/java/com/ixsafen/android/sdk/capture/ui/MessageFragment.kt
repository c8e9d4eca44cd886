package com.ixsafen.android.sdk.capture.ui

/**
 * A screen that shows a message and moves on with Next.
 */
abstract class MessageFragment : BaseFragment()

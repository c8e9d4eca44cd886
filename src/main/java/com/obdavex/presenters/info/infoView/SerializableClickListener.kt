/*
 * A click listener type that is also Serializable, so it can be put into a Bundle.
 */
package com.obdavex.presenters.info.infoView

import android.view.View
import java.io.Serializable

interface SerializableClickListener : View.OnClickListener, Serializable

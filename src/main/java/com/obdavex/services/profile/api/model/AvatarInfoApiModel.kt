package com.obdavex.services.profile.api.model

import c.g.a.a.w

/**
 * Both fields default to null, so an avatar with no id or url can be built.
 */
data class AvatarInfoApiModel(@field:w("public_id") val publicId: String? = null,
                              @field:w("url") val url: String? = null)

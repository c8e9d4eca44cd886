/*
 * Lists the support routes that SupportJumpFactory picks between when building a jump.
 */
package com.obdavex.core.components.navigation

enum class SupportChannel {
  EMAIL,
  TICKET,
  CHAT,
  WEB
}

/*
 * Declares an empty marker interface with no members.
 */
package com.obdavex.presenters.cards.cardInfo

interface CardInfoMarker

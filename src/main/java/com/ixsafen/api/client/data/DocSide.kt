/*
 * The side of a document: front or back.
 */
package com.ixsafen.api.client.data

enum class DocSide {
    FRONT,
    BACK
}

/*
 * A stream counts as an image when its type() starts with "image", e.g. image/png.
 */
@file:JvmName("NamedStreamKt")

package com.obdavex.model.upload

fun NamedStream.isImage(): Boolean {
    return this.type().startsWith("image")
}

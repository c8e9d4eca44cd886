package com.garnodor.wand.pin

/**
 * Marks a type as a supported implementation for pin / code input.
 */
interface CodeInputMarker

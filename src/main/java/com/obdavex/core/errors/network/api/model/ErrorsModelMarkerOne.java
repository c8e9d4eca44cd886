/*
 * Declares an empty package-private class that holds no state or behavior.
 */
package com.obdavex.core.errors.network.api.model;

class ErrorsModelMarkerOne { }

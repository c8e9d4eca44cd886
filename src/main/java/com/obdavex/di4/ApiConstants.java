/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.obdavex.di4;

class ApiConstants {}

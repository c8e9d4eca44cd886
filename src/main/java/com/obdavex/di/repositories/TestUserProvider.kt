/*
 * Holds four fixed test accounts, a java.util.Random and an injected TimeSource as private state;
 * the class declares no public members.
 */
package com.obdavex.di.repositories

import com.obdavex.core.cache.TimeSource
import java.util.Random

class TestUserProvider(private val obdavexTime: TimeSource) {
    private val testUsers = arrayOf(
        TestUser("testuser+504@mail.example", "TEST_PASSWORD_504"),
        TestUser("testuser+500@mail.example", "TEST_PASSWORD_500"),
        TestUser("testuser+502@mail.example", "TEST_PASSWORD_502"),
        TestUser("testuser+501@mail.example", "TEST_PASSWORD_501")
    )
    private val random = Random()
}

package com.obdavex.utils.input

/**
 * Rates a password by its length and by how many kinds of characters it mixes (lower case, upper
 * case, digits, others): under 8 characters or a single kind is weak, two kinds are medium, three
 * or more kinds in at least 10 characters are strong. An empty password is rated EMPTY.
 */
class PasswordStrengthChecker {

    enum class PasswordStrength { EMPTY, WEAK, MEDIUM, STRONG }

    fun getStrength(password: CharSequence): PasswordStrength {
        if (password.isEmpty()) return PasswordStrength.EMPTY
        if (password.length < MIN_LENGTH) return PasswordStrength.WEAK
        val kinds = listOf<(Char) -> Boolean>(Char::isLowerCase, Char::isUpperCase, Char::isDigit, { !it.isLetterOrDigit() })
            .count { kind -> password.any(kind) }
        return when {
            kinds >= 3 && password.length >= STRONG_LENGTH -> PasswordStrength.STRONG
            kinds >= 2 -> PasswordStrength.MEDIUM
            else -> PasswordStrength.WEAK
        }
    }

    private companion object {
        const val MIN_LENGTH = 8
        const val STRONG_LENGTH = 10
    }
}

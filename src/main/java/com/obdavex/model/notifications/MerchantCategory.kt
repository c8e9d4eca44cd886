package com.obdavex.model.notifications

/**
 * Enumeration of merchant categories.
 */
enum class MerchantCategory {

    /**
     * General purpose.
     */
    GENERAL,

    /**
     * Fees.
     */
    FEE,

    /**
     * Transport.
     */
    TRANSPORT,

    /**
     * Groceries.
     */
    GROCERIES,

    /**
     * Eating out.
     */
    EATING_OUT,

    /**
     * Cash.
     */
    CASH,

    /**
     * Bills.
     */
    BILLS,

    /**
     * Entertainment.
     */
    ENTERTAINMENT,

    /**
     * Shopping.
     */
    SHOPPING,

    /**
     * Holidays.
     */
    HOLIDAYS,

    /**
     * Expenses.
     */
    EXPENSES,

    /**
     * Merchant uses this as its category when none is passed to the constructor.
     */
    UNKNOWN

}

package com.obdavex.analytics.tracking

/**
 * Main interface which represents set of analytics events
 */
interface AnalyticsTracker : PerformanceTracker, AccountTracker, BankAccountDetailsTracker,
                             AddFundsTracker, LoginTracker, ConfirmEmailTracker,
                             TermsTracker, MemoWordTracker, CountryTracker,
                             SupportTracker, MainNavigationTracker, ExchangeTracker,
                             LinkCardTracker, OrderCardTracker, SendTracker, WaitlistTracker,
                             RewardsTracker, VerificationTracker, ProfileTracker,
                             CardTracker, SecurityTracker, AddressPickerTracker, BankTransferTracker,
                             PhoneConfirmTracker

/*
 * Lists who receives an outgoing bank transfer: the sender, another person or a business.
 */
package com.obdavex.model.bankTransfer

enum class BankTransferOutType { MYSELF, ANOTHER_PERSON, BUSINESS }

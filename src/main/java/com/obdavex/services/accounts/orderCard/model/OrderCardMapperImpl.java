/*
 * Concrete subclass of OrderCardMapper that adds no members of its own.
 */
package com.obdavex.services.accounts.orderCard.model;

public class OrderCardMapperImpl extends OrderCardMapper {
}

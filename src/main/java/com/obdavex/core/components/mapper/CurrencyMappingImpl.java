package com.obdavex.core.components.mapper;

/**
 * The implementation MapStruct's Mappers.getMapper loads for CurrencyMapping; every conversion is
 * already written in CurrencyMapping.
 */
public class CurrencyMappingImpl extends CurrencyMapping {
}

/*
 * Adds no members to BlockchainDataSource; it only gives it a separate type.
 */
package com.obdavex.blockchain

interface BlockchainSource : BlockchainDataSource

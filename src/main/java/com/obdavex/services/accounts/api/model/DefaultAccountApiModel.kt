package com.obdavex.services.accounts.api.model

/**
 * Passes null to the base constructor, and declares no public constructor of its own.
 */
internal class DefaultAccountApiModel protected constructor() : BaseAccountApiModel(null)

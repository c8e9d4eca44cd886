package com.ixsafen.api.client.data

import java.io.Serializable

/**
 * The person the captures belong to, known by the id the backend gave.
 */
data class Applicant(val id: String) : Serializable

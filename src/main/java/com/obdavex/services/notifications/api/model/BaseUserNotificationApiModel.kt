/*
 * Holds the fields shared by all user notifications, each bound to a snake_case JSON key, and
 * defines value equality over them; subclasses call super.equals, super.hashCode and
 * super.toString and then append their own fields. Non-null defaults, an empty id and version 0,
 * mean a model built with the no-argument constructor always has those values.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import org.joda.time.DateTime

open class BaseUserNotificationApiModel {

    @JsonProperty("id")
    var id: String = ""

    @JsonProperty("created_at")
    var createdAt: DateTime? = null

    @JsonProperty("updated_at")
    var updatedAt: DateTime? = null

    @JsonProperty("details")
    var details: String? = null

    @JsonProperty("version")
    var version: Long = 0

    @JsonProperty("zendesk_ticket_id")
    var zendeskTicketId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance passes this type check, so only the fields declared here are
        // compared at this level.
        if (other !is BaseUserNotificationApiModel) return false

        if (id != other.id) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (details != other.details) return false
        if (version != other.version) return false
        if (zendeskTicketId != other.zendeskTicketId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null field contributes 0, which fits equals treating two nulls as equal.
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        result = 31 * result + (zendeskTicketId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BaseUserNotificationApiModel(id='$id', createdAt=$createdAt, updatedAt=$updatedAt, details=$details, version=$version, zendeskTicketId=$zendeskTicketId)"
    }
}

/*
 * Carries a user registration notification's first and last name, read from the first_name and
 * last_name JSON keys on top of the plain base notification without a status. Both names default
 * to null and have private setters; equals, hashCode and toString also fold in the base class's
 * results.
 */
package com.obdavex.services.notifications.api.model

import com.fasterxml.jackson.annotation.JsonProperty

class UserRegistrationNotificationApiModel : BaseUserNotificationApiModel() {

  @JsonProperty("first_name")
  var firstName: String? = null
    private set

  @JsonProperty("last_name")
  var lastName: String? = null
    private set


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserRegistrationNotificationApiModel) return false
    if (!super.equals(other)) return false

    if (firstName != other.firstName) return false
    if (lastName != other.lastName) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    result = 31 * result + (firstName?.hashCode() ?: 0)
    result = 31 * result + (lastName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "UserRegistrationNotificationApiModel(firstName=$firstName," +
        "lastName=$lastName," +
        super.toString() +
        ")"
  }
}

/*
 * Carries the profile fields that ProfileResponse wraps, mostly as strings, in one immutable
 * value.
 */
package com.ralverix.app.data.model.profile.response

/**
 * chatBlocked, createdBy and expiryDate are typed Any, so callers must cast them before use.
 */
data class Data(
    val active: String,
    val additionalData: String,
    val candidateId: String,
    val chatBlocked: Any,
    val companyId: String,
    val createdAt: String,
    val createdBy: Any,
    val email: String,
    val emailVerfied: String,
    val expiryDate: Any,
    val lastLoginAt: String,
    val mobile: String,
    val name: String,
    val notificationToken: String,
    val password: String,
    val username: String
)

/*
 * Gson model of the app's remote configuration, with one nested type per section. Every field is
 * nullable and defaults to null, so a payload missing any section still parses, and callers must
 * null-check each section before use.
 */
package com.ralverix.app.data.model.update

import com.ralverix.app.data.model.AppSections
import com.google.gson.annotations.SerializedName

/**
 * JSON keys match property names one for one; appSections and onboarding arrive as arrays, and the
 * other sections arrive as nested objects.
 */
data class AppConfig(
    @SerializedName("privacyLinks") val privacyLinks: PrivacyLinks? = null,
    @SerializedName("socialLinks") val socialLinks: SocialLinks? = null,
    @SerializedName("uiConfiguration") val uiConfiguration: UiConfiguration? = null,
    @SerializedName("studyMaterial") val studyMaterial: StudyMaterial? = null,
    @SerializedName("paymentConfiguration") val paymentConfiguration: PaymentConfiguration? = null,
    @SerializedName("videoFeatures") val videoFeatures: VideoFeatures? = null,
    @SerializedName("liveClasses") val liveClasses: LiveClasses? = null,
    @SerializedName("staticContact") val staticContact: StaticContact? = null,
    @SerializedName("appSections") val appSections: List<AppSections>? = null,
    @SerializedName("appSectionConfiguration") val appSectionConfiguration: AppSectionConfiguration? = null,
    @SerializedName("onboarding") val onboarding: List<OnBoardingData>? = null,
    @SerializedName("translationText") val translationText: TranslationText? = null
)

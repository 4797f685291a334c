/*
 * Holds Gson-parsed label strings for content types: live, recorded, scheduled, test-series
 * quizzes, and two kinds of notes.
 */
package com.ralverix.app.data.model.update

import com.google.gson.annotations.SerializedName

/**
 * Each label is optional, and a key missing from the JSON leaves that property null.
 */
data class TranslationText(

	@SerializedName("liveClass") val liveClass: String? = null,

	@SerializedName("recorded") val recorded: String? = null,

	@SerializedName("scheduled") val scheduled: String? = null,

	@SerializedName("testSeriesQuizzes") val testSeriesQuizzes: String? = null,

	@SerializedName("gDriveNotes") val gDriveNotes: String? = null,

	@SerializedName("pdfNotes") val pdfNotes: String? = null
)

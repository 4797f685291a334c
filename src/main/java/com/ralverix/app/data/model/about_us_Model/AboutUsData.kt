/*
 * Pairs a teacher count, kept as a string, with the list of Teacher entries.
 */
package com.ralverix.app.data.model.about_us_Model

data class AboutUsData(val teacherCount: String,
                       val teacherList: List<Teacher>)

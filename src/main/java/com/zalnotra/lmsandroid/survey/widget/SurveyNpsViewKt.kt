@file:JvmName("SurveyNpsViewKt")

package com.zalnotra.lmsandroid.survey.widget

// Tint colors for the NPS buttons, by button index
internal val npsColors = intArrayOf(-1753538, -1353897, -951210, -681638, -542400, -406714, -2700216, -4664503, -6629044, -8595890, -10564014)

/*
 * Mutable report-problem limits; every field has a default and can change later.
 */
package com.zalnotra.lmsandroid.reportproblem.model

data class ReportProblemConfig(
    var ossTimeout: Int = 60,
    var workerTimeout: Int = 120,
    var logMaxDays: Int = 1,
    var maxImages: Int = 3,
)

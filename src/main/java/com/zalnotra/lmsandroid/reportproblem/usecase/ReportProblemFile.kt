/*
 * Holds day list, source log paths and zip path together.
 */
package com.zalnotra.lmsandroid.reportproblem.usecase

data class ReportProblemFile(
    val days: List<String>, // 日志天数
    val localFiles: List<String>, // 日志文件路径
    val zipFile: String // 压缩包文件路径
)

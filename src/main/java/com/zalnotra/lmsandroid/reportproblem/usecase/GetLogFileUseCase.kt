/*
 * Contract for building a ReportProblemFile from collected log files.
 */
package com.zalnotra.lmsandroid.reportproblem.usecase

interface GetLogFileUseCase {

    /**
     * 获取日志文件
     */
    fun execute(): ReportProblemFile
}

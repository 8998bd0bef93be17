/*
 * Collects the log files for the days TLogUtils.getDays derives from config.logMaxDays, zips them
 * into a new archive in the log directory, and returns the day list, source paths and archive path
 * together.
 */
package com.zalnotra.lmsandroid.reportproblem.usecase

import com.zalnotra.lmsandroid.reportproblem.ReportProblem
import com.taobao.tao.log.TLogUtils
import com.taobao.tao.log.utils.TLogFileManager
import java.io.File
import javax.inject.Inject

class GetLogFileUseCaseImpl @Inject constructor() : GetLogFileUseCase {

    override fun execute(): ReportProblemFile {
        val days = ReportProblem.config.logMaxDays
        // A null lookup becomes an empty list, so zipping and the returned localFiles never see
        // null.
        val localFiles = TLogFileManager.getLogsByDate(
            TLogUtils.getDays(days)
        ) ?: emptyList()

        val millis = System.currentTimeMillis()
        // Naming by epoch millis, e.g. 1700000000000.zip, gives each call its own archive.
        val zipFilePath = "${TLogFileManager.getLogFileDir().path}/$millis.zip"
        val zipFile = File(zipFilePath)
        zipFile.createNewFile()
        val files = localFiles.map {
            File(it)
        }
        TLogUtils.zipFile(files, zipFile)

        return ReportProblemFile(
            TLogUtils.getDays(days)?.toList() ?: emptyList(),
            localFiles,
            zipFile.path
        )
    }
}

/*
 * Loads the account, uploads logs under a name built from the account and country code, and maps
 * the upload outcome into a Result. Errors from the account lookup or from the upload itself pass
 * through with their original throwable. Only a completed report goes on to notify the report
 * repository. The failed and empty outcomes become the two singleton exceptions, so callers can
 * tell them apart by identity.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.core.account.AccountInfo
import com.zalnotra.lopstation.core.tlog.CompletedReport
import com.zalnotra.lopstation.core.tlog.EmptyLogException
import com.zalnotra.lopstation.core.tlog.FailedReport
import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.repository.AccountRepository
import com.zalnotra.lopstation.repository.NotifyReportRepository
import com.zalnotra.lopstation.util.AliDeviceInfo
import com.zalnotra.lopstation.util.TimeProvider
import com.zalnotra.lopstation.util.UploadLogHelper

import javax.inject.Inject

class UploadLogUseCaseImpl @Inject constructor(
  private val accountRepository: AccountRepository,
  private val uploadLogHelper: UploadLogHelper,
  private val notifyReportRepository: NotifyReportRepository,
  private val timeProvider: TimeProvider,
  private val aliDeviceInfo: AliDeviceInfo
) : UploadLogUseCase {

  override suspend fun invoke(): Result<Unit> =
    when (val accountResult = accountRepository.getAccountInfo()) {
      is Result.Success -> startUploading(accountResult.data)
      is Result.Error -> Result.Error(accountResult.throwable)
    }

  private suspend fun startUploading(accountInfo: AccountInfo): Result<Unit> {
    // For a last name "Tran" and country code "VN", this gives "Tran-VN".
    val fullName = accountInfo.lastName + SEPARATOR + accountRepository.getCountryCode()
    val uploadResult = uploadLogHelper.upload(fullName, accountInfo.accountId)
    return when (uploadResult) {
      is Result.Success -> {
        // The three branches are matched by equality with the objects, and only CompletedReport
        // triggers the notification.
        when (uploadResult.data) {
          CompletedReport -> {
            notifyReportProblem(accountInfo)
            Result.Success(Unit)
          }
          FailedReport -> {
            Result.Error(FailedReportException)
          }
          EmptyLogException -> {
            Result.Error(EmptyReportException)
          }
        }
      }
      is Result.Error -> Result.Error(uploadResult.throwable)
    }
  }

  private suspend fun notifyReportProblem(accountInfo: AccountInfo) {
    // With the same values the subject becomes "Tran-Station-VN".
    val emailSubject = listOf(
      accountInfo.lastName,
      APPNAME,
      accountRepository.getCountryCode()
    ).joinToString(SEPARATOR)

    // The timestamp goes in timeReport and the subject in reasonDetails.
    notifyReportRepository.notifyReportProblem(
      deviceId = aliDeviceInfo.deviceId,
      timeReport = timeProvider.currentTimeInMilliseconds().toString(),
      reasonDetails = emailSubject,
      appName = APPNAME,
      courierId = 0,
      accountId = accountInfo.accountId,
      venture = accountInfo.realmName + "/" + accountRepository.getCountryCode()
    )
  }

  companion object {
    /**
     * Used both inside the subject and as the separate app name field.
     */
    private const val APPNAME = "Station"

    private const val SEPARATOR = "-"
  }
}

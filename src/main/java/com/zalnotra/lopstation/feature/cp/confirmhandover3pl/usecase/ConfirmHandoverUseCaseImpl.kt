/*
 * Confirms a 3PL handover either right away or by queuing it for later sync, depending on
 * connectivity at call time. When online, it uploads the signature file, passes the returned
 * object key to the parcel repository's confirm call and returns that call's Result. When offline,
 * it stores the request as a CONFIRM_HANDOVER sync event that holds the local signature path
 * instead.
 */
package com.zalnotra.lopstation.feature.cp.confirmhandover3pl.usecase

import com.zalnotra.lopstation.model.Result
import com.zalnotra.lopstation.model.SyncEventType
import com.zalnotra.lopstation.model.SyncRequestData
import com.zalnotra.lopstation.repository.CpParcelRepository
import com.zalnotra.lopstation.repository.OssRepository
import com.zalnotra.lopstation.repository.SyncEventRepository
import com.zalnotra.lopstation.util.connectivity.ConnectivityProvider

import javax.inject.Inject

class ConfirmHandoverUseCaseImpl @Inject constructor(
  private val cpParcelRepository: CpParcelRepository,
  private val ossRepository: OssRepository,
  private val syncEventRepository: SyncEventRepository,
  private val connectivityProvider: ConnectivityProvider,
) : ConfirmHandoverUseCase {
  override suspend fun invoke(
    threePlCode: String,
    scannedParcels: List<String>,
    courierId: String,
    courierName: String,
    signaturePath: String,
    processedTime: Long?,
    isOffline: Boolean?,
  ): Result<Any> {
    // An exception from the upload, the confirm call or the queue insert becomes Result.Error, so
    // callers get a result rather than a throw.
    return try {
      // Connectivity is checked once per call. If the connection drops after this check, the
      // exception is caught below and becomes an error; the request is not moved to the queue.
      if (connectivityProvider.hasInternet()) {
        // The key from this upload is the one sent with the handover
        val ossObjectKey = ossRepository.uploadFile(filePath = signaturePath).bizResult.ossObjectKey
        cpParcelRepository.confirmHandover(
          threePlCode = threePlCode,
          scannedParcels = scannedParcels,
          courierId = courierId,
          courierName = courierName,
          signatureOss = ossObjectKey,
          processedTime = processedTime,
          isOffline = isOffline
        )
      } else {
        // In this branch, processedTime and isOffline are not copied into the queued data, and the
        // Result returned comes from the insert itself.
        syncEventRepository.insert(
          SyncEventType.CONFIRM_HANDOVER,
          SyncRequestData.ConfirmHandoverRequestData().apply {
            this.threePlCode = threePlCode
            this.scannedParcels = scannedParcels
            this.courierId = courierId
            this.courierName = courierName
            // The raw file path is stored because no upload has happened yet.
            this.signaturePath = signaturePath
          }
        )
      }
    } catch (e: Exception) {
      Result.Error(e)
    }
  }
}

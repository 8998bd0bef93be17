/*
 * A single suspending call that runs a log upload and returns its outcome as a Result.
 */
package com.zalnotra.lopstation.usecase

import com.zalnotra.lopstation.model.Result

interface UploadLogUseCase {
  suspend operator fun invoke(): Result<Unit>
}

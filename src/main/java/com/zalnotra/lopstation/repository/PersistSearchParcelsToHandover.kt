/*
 * Saves handover search results through the repository's DAO by first deleting the entries in
 * shouldBeDeleted by tracking number and then upserting the new entities.
 */
package com.zalnotra.lopstation.repository

import com.zalnotra.lopstation.database.entity.ParcelHandoverEntity

private suspend fun persistSearchParcelsToHandover(
    shouldBeDeleted: List<ParcelHandoverEntity>,
    repository: CpParcelRepositoryImpl,
    entities: List<ParcelHandoverEntity>
) {
    // The guard skips the deleteAll call when nothing is to be removed.
    if (shouldBeDeleted.isNotEmpty()) repository.parcelHandoverDao.deleteAll(shouldBeDeleted.map { it.trackingNumber })
    // Runs after the delete, so any entity also listed in shouldBeDeleted is upserted again
    // afterwards.
    repository.parcelHandoverDao.upsertExcludeScannedStatus(entities)
}

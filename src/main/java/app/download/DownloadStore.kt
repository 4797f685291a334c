/*
 * Wraps a download client so its download list is read under the client's lock, and puts a
 * finished download into that list by matching id. replaceDownload reads the list through
 * getDownloads, finds the first entry with the same id, and overwrites that slot.
 */
package app.download

import com.tonyodev.fetch2.Download
import downloads.DownloadClient

class DownloadStore(val fetchInstance: DownloadClient) {
  fun getDownloads(download: Int): List<Download>? {
        // Reads go through the client's handler while holding its lock
        return synchronized(fetchInstance.lock) {
            fetchInstance.handler.getDownloads(download)
        }
    }

    fun replaceDownload(downloadID: Int, completedDownload: Download): ArrayList<Download> {
        // The lock is held only inside getDownloads, so this scan runs outside it. The cast throws
        // if the handler returns null or a list that is not an ArrayList.
        val currentDownloads = getDownloads(downloadID) as ArrayList<Download>
        var originalDownloadIndex = -1

        val downloadIterator = currentDownloads.iterator()
        var currentDownloadIndex = 0

        while (downloadIterator.hasNext()) {
            if (downloadIterator.next().id == completedDownload.id) {
                originalDownloadIndex = currentDownloadIndex
                break
            }

            currentDownloadIndex++
        }

        // When no id matches, the list is returned unchanged.
        if (originalDownloadIndex != -1) {
            currentDownloads[originalDownloadIndex] = completedDownload
        }

        return currentDownloads
    }
}

/*
 * Serializable snapshot of a transfer's byte counts: bytes done so far and the expected total,
 * both printed by toString.
 */
package app.download2;

import java.io.Serializable;

public class DownloadProgress implements Serializable {
    public long currentBytes;
    public long totalBytes;

    public DownloadProgress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public String toString() {
        return "Progress{" +
                "currentBytes=" + currentBytes +
                ", totalBytes=" + totalBytes +
                '}';
    }
}

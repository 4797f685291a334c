package util.pool;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.download.DownloadRequest;
import app.download.model.DownloadInfo;

import util.functional.Predicate;

import util.http.HeaderUtils;

public final class CollectionsKt {

    /**
     * Overwrites destination in place and returns the same instance, so one DownloadInfo can be
     * refilled without a new allocation.
     */
    public static final DownloadInfo toDownloadInfo(
            DownloadRequest receiver,
            DownloadInfo destination
    ) {
        destination.id = receiver.getId();
        destination.setNamespace(receiver.getNamespace());
        destination.setUrl(receiver.getUrl());
        destination.setFile(receiver.getFile());
        destination.group = receiver.getGroup();
        destination.setPriority(receiver.getPriority());
        // Headers pass through HeaderUtils.copyHeaders, while the other fields, extras included,
        // are handed over exactly as the request returns them.
        destination.setHeaders(HeaderUtils.copyHeaders(receiver.getHeaders()));
        destination.downloaded = receiver.getDownloaded();
        destination.total = receiver.getTotal();
        destination.setStatus(receiver.getStatus());
        destination.setCreated(receiver.getCreated());
        destination.setError(receiver.getError());
        destination.networkType = receiver.getNetworkType();
        destination.tag = receiver.getTag();
        destination.setEnqueueAction(receiver.getEnqueueAction());
        destination.progress = receiver.getProgress();
        destination.eta = receiver.getEta();
        destination.setExtras(receiver.getExtras());
        destination.downloadedBytesPerSecond = receiver.getDownloadedBytesPerSecond();
        destination.requestType = receiver.getRequestType();
        return destination;
    }

    public static <T> T last(final Iterable<T> iterable) {
        // A List is answered by index in constant time. Any other Iterable is walked to its end.
        if (iterable instanceof List) {
            final List<T> list = (List) iterable;
            if (list.isEmpty()) {
                throw new NoSuchElementException();
            }
            return list.get(list.size() - 1);
        }
        // The do-while calls next() before any hasNext() check, so an empty non-list iterable
        // throws NoSuchElementException, as an empty list does above.
        final Iterator<T> iterator = iterable.iterator();
        T next;
        do {
            next = iterator.next();
        } while (iterator.hasNext());
        return next;
    }

    // Removes matching elements after toIndex, then every element in [fromIndex, toIndex).
    public static <T> void removeIfInRange(
            List<T> receiver,
            Predicate<? super T> predicate,
            int fromIndex,
            int toIndex
    ) {
        // Indices are visited from high to low, so each remove only shifts elements that were
        // already checked. Example: [a,b,c,d,e,f] with fromIndex 1, toIndex 3 and a predicate that
        // matches e. The first loop checks f, then removes e. The second loop removes c, then b,
        // which leaves [a,d,f]. The element at toIndex itself is never tested or removed.
        int i = receiver.size();
        while (--i > toIndex)
            if (predicate.apply(receiver.get(i))) {
                receiver.remove(i);
            }
        // If toIndex is greater than the list size, the first remove here is out of bounds and
        // throws IndexOutOfBoundsException.
        while (--toIndex >= fromIndex) {
            receiver.remove(toIndex);
        }
    }

    public static <T> T firstOrDefault(final Iterable<? extends T> iterable, final T def) {
        final Iterator<? extends T> iterator = iterable.iterator();
        // A null first element is returned as null. def is used only when the iterable is empty.
        return (iterator.hasNext() ? iterator.next() : def);
    }

}

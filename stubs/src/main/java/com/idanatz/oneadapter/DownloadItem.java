// Stand-in for the OneAdapter list library (not served here): one bound row, the model the list
// holds and where the row stands.
package com.idanatz.oneadapter;

public final class DownloadItem<M> {

    /** The list's model for this row. */
    public final M data;
    public final Holder holder;

    DownloadItem(M data, int position) {
        this.data = data;
        this.holder = new Holder(position);
    }

    /** Where the row stands in the adapter. */
    public static final class Holder {
        public final int position;

        Holder(int position) {
            this.position = position;
        }
    }
}

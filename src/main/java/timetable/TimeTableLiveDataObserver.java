/*
 * Handles the two LiveData streams of TimeTableViewModel in one observer class, chosen by kind.
 * Kind 0 receives the error flag and, when true, shows a fixed message in place of the spinner.
 * Any other kind receives the Retrofit response, stores the day list into the fragment's
 * timeTableData and hands the server message to renderTimeTable.
 */
package timetable;

import android.view.View;

import androidx.lifecycle.Observer;

import retrofit2.Response;

import com.ralverix.app.data.model.timeTable.TimeTableData;
import com.ralverix.app.data.model.timeTable.TimeTableDataItem;
import com.ralverix.app.data.model.timeTable.TimeTableResponse;

import kotlin.collections.CollectionsKt;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TimeTableLiveDataObserver implements Observer {
    /**
     * 0 selects the error branch; every other value takes the response branch.
     */
    public final int kind;
    public final TimeTableFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                Boolean isError = (Boolean) value;
                // False does nothing, leaving whatever the response branch has shown.
                if (isError) {
                    this.fragment.getTimeTableBinding().progressBar.setVisibility(View.GONE);
                    this.fragment.getTimeTableBinding().textViewMessage.setVisibility(View.VISIBLE);
                    this.fragment.getTimeTableBinding().textViewMessage.setText((CharSequence) "No time-table scheduled");
                }

                return;
            }
            default: {
                Response response = (Response) value;
                // A null response is ignored and the spinner is left as it is.
                if (response != null) {
                    String message = null;
                    TimeTableResponse body;
                    // Only status 200 replaces timeTableData; any other code keeps the previous
                    // list, so with the initial empty list renderTimeTable shows the body's
                    // message, which is null when Retrofit has no parsed body for a non-2xx
                    // response.
                    if (response.code() == 200) {
                        TimeTableResponse timeTableResponse = (TimeTableResponse) response.body();
                        List<TimeTableDataItem> timeTableData;
                        TimeTableData data;
                        if (timeTableResponse != null && (data = timeTableResponse.getData()) != null) {
                            timeTableData = data.getTimeTableData();
                        } else {
                            timeTableData = null;
                        }
                        // A 200 response with no data or no time-table list falls back to an
                        // empty list, so renderTimeTable still shows the message.
                        if (timeTableData == null) {
                            timeTableData = Collections.emptyList();
                        }
                        Objects.requireNonNull(timeTableData);
                        this.fragment.timeTableData = timeTableData;
                        // Stores a read-only copy so later changes to the response's list cannot
                        // alter the pager's data.
                        this.fragment.timeTableData = CollectionsKt.toList(timeTableData);
                        this.fragment.getTimeTableBinding().progressBar.setVisibility(View.GONE);
                        body = (TimeTableResponse) response.body();
                        if (body != null) {
                            message = body.getMessage();
                        }
                    } else {
                        body = (TimeTableResponse) response.body();
                        if (body != null) {
                            message = body.getMessage();
                        }
                    }
                    this.fragment.renderTimeTable(message);
                }

                return;
            }
        }
    }

    public TimeTableLiveDataObserver(TimeTableFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}

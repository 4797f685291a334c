/*
 * Result observer for exam calls. Failures are handed to the analytics controller's worker as a
 * log task and recorded as exceptions; successes are only written to the Android log.
 */
package app.exam;

import android.util.Log;

import app.analytics.Analytics;
import app.analytics.core.AnalyticsController;
import app.analytics.core.AnalyticsCore;
import app.analytics.core.LogTask;
import app.reactive.ResultObserver;

public class ExamResultObserver extends ResultObserver {

   public ExamResultObserver(ResponseCallback responseCallback) {


    }
    @Override
    public void onError(Throwable th) {
        Analytics analytics = Analytics.getInstance();
        String message = th.getMessage();
        AnalyticsCore core = analytics.core;
        // Log the message with the time elapsed since the core started, then report the error
        long elapsed = System.currentTimeMillis() - core.startTime;
        AnalyticsController controller = core.controller;
        controller.worker.submit(new LogTask(controller, elapsed, message));
        Analytics.getInstance().recordException(th);
    }

    @Override
    public void onSuccess(Object obj) {
        // Casts the result to Integer, so a result of any other type throws ClassCastException.
        Log.e("This",""+(Integer) obj);
    }
}

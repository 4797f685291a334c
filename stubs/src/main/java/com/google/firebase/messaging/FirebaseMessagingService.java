// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served here): the service
// that receives push messages. A message arrives as an intent (action MESSAGING_EVENT, its data as
// string extras); the service turns it into a RemoteMessage and hands it to onMessageReceived on a
// worker thread, as the library does, then stops itself. Nothing connects to any push service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            RemoteMessage message = new RemoteMessage(intent.getExtras());
            worker.execute(() -> {
                onMessageReceived(message);
                stopSelf(startId);
            });
        } else {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    /** Called on a worker thread for each message received. */
    public void onMessageReceived(RemoteMessage message) {
    }
}

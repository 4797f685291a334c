package com.easebuzz.payment.kit;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Timer;

/**
 * Stand-in for the Easebuzz payment kit's session timer service (the kit is not served): its
 * timer ticks the session's time left down and tells the kit's activity when it runs out.
 */
public class PWETimerService extends Service {
    /** The ticking timer. */
    public Timer a = new Timer();
    /** The kit's activity told when the session ends. */
    public PWECouponsActivity c;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        a.cancel();
        super.onDestroy();
    }
}

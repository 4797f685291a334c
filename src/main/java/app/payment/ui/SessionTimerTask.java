/*
 * Counts down the shared session time held in Constants.sessionMinutes and sessionSeconds once per
 * run, and after every tick broadcasts pwe_timer_broad_cast with an is_session_expired flag. When
 * both reach zero, it calls service.c.P(true), cancels service.a and reports expiry.
 */
package app.payment.ui;

import android.content.Intent;

import com.easebuzz.payment.kit.PWETimerService;

import java.util.TimerTask;

import common.Constants;

public class SessionTimerTask extends TimerTask
{
    public final PWETimerService service;
    public SessionTimerTask(PWETimerService service)
    {
        this.service = service;
    }

    @Override
    public void run()
    {
        boolean is_session_expired = false;
        if (Constants.sessionMinutes == 0 && Constants.sessionSeconds == 0)
        {
            service.c.P(true);
            is_session_expired = true;
            service.a.cancel();
        }
        else
        {
            if (Constants.sessionMinutes == 0)
            {
                Constants.sessionSeconds--;
            }
            if (Constants.sessionSeconds > 0 && Constants.sessionMinutes > 0)
            {
                Constants.sessionSeconds--;
            }
            /* Roll over to the next lower minute */
            if (Constants.sessionSeconds == 0 && Constants.sessionMinutes > 0)
            {
                Constants.sessionSeconds = 60;
                Constants.sessionMinutes--;
            }
        }

        Intent i = new Intent("pwe_timer_broad_cast");
        i.putExtra("is_session_expired", is_session_expired);
        service.sendBroadcast(i);
    }
}

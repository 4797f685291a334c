/*
 * Updates one of two fragment timers for a single tick: it stores the remaining milliseconds on
 * the fragment and shows them as minutes:seconds in that fragment's timer TextView. The two
 * constructors differ only in payload type and set kind to 0 or 1. run() switches on kind to cast
 * payload back to the matching type and reach its outer fragment. Being a Runnable, it can be
 * posted to run later, and it must run on the thread that owns the TextView because it calls
 * setText.
 */
package app.exam;

import android.widget.TextView;

import com.ralverix.app.ui.exam.ExamSwipeableFragment;
import com.ralverix.app.ui.home.QuestionOfDayFragment;

/**
 * Runs one timer tick, with kind choosing which constructor's payload type run() casts to.
 */
public final class TimerTickTask implements Runnable {
    public final Object payload;
    public final long millisLeft;

    // Selects which constructor built this task and how payload is handled
    public final int kind;

    public TimerTickTask(ExamSwipeableFragment.TimerTick payload, long millisLeft) {
        kind = 0;
        this.payload = payload;
        this.millisLeft = millisLeft;
    }

    public TimerTickTask(QuestionOfDayFragment.TimerTick payload, long millisLeft) {
        kind = 1;
        this.payload = payload;
        this.millisLeft = millisLeft;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ExamSwipeableFragment.TimerTick tick = (ExamSwipeableFragment.TimerTick) payload;
                long millisLeft = this.millisLeft;
                ExamSwipeableFragment fragment = tick.outer;
                fragment.millisRemaining = (int) millisLeft;
                TextView textViewTimer = fragment.textViewTimer;
                long seconds = millisLeft / 1000L;
                long minutes = seconds / 60L;
                String secondText = Long.toString(seconds % 60L);
                // Minutes are not padded, while seconds modulo 60 have at most two digits, so the
                // substring keeps them whole and a single digit gets a leading zero. For example,
                // 125000 ms gives 125 s, 2 min and 5 s, shown as "2:05".
                textViewTimer.setText(minutes + ":" + (secondText.length() >= 2 ? secondText.substring(0, 2) : "0" + secondText));
                break;
            }
            case 1: {
                QuestionOfDayFragment.TimerTick tick = (QuestionOfDayFragment.TimerTick) payload;
                long millisLeft = this.millisLeft;
                QuestionOfDayFragment fragment = tick.outer;
                // Same steps as case 0, applied to the other fragment type.
                fragment.millisRemaining = (int) millisLeft;
                TextView textViewTimer = fragment.textViewTimer;
                long seconds = millisLeft / 1000L;
                long minutes = seconds / 60L;
                String secondText = Long.toString(seconds % 60L);
                textViewTimer.setText(minutes + ":" + (secondText.length() >= 2 ? secondText.substring(0, 2) : "0" + secondText));
                break;
            }
        }
    }
}

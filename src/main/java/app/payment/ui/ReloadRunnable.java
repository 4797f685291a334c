/*
 * Lets the controller's reload be posted or scheduled as a Runnable; each run calls reload once.
 */
package app.payment.ui;

public class ReloadRunnable implements Runnable {
    public final CardPaymentController owner;

    public ReloadRunnable(CardPaymentController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.reload();
    }
}

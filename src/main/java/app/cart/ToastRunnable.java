/*
 * Shows the stored message as a long toast in the fragment's context when run, and both action
 * branches do the same. requireContext throws IllegalStateException if the fragment is detached by
 * then.
 */
package app.cart;

public final class ToastRunnable implements Runnable {
    public final int action;
    public final CartFragment fragment;
    public final String message;

    public ToastRunnable(CartFragment cartFragment, String message, int action) {
        this.action = action;
        this.fragment = cartFragment;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                es.dmoury.toasty.Toasty.normal(fragment.requireContext(), message, 1).show();
                return;
            default:
                es.dmoury.toasty.Toasty.normal(fragment.requireContext(), message, 1).show();
                return;
        }
    }
}

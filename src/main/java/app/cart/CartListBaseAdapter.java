/*
 * Dagger AndroidInjector builder type for creating CartFragment injectors.
 */
package app.cart;

public abstract class CartListBaseAdapter extends dagger.android.AndroidInjector.Builder<CartFragment> {}

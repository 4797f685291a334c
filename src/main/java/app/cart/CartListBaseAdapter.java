package app.cart;

/**
 * Bound to CartFragment; this class declares no members of its own.
 */
public abstract class CartListBaseAdapter extends pd.a_2.a_3<CartFragment> {}

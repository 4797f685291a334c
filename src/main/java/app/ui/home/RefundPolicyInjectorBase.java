/*
 * Dagger Android injector builder base for RefundPolicyFragment, adding no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.refund.RefundPolicyFragment;

import dagger.android.AndroidInjector;

public abstract class RefundPolicyInjectorBase
    extends AndroidInjector.Builder<RefundPolicyFragment> {}

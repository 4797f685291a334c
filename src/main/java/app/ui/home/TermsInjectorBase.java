/*
 * Dagger Android injector builder base for TermsAndConditionsFragment; it adds no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.termandcondition.TermsAndConditionsFragment;

import dagger.android.AndroidInjector;

public abstract class TermsInjectorBase extends AndroidInjector.Builder<TermsAndConditionsFragment> {}

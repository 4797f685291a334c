/*
 * Abstract Dagger Android injector builder typed to PrivacyPolicyFragment, with no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.privacyPolicy.PrivacyPolicyFragment;

public abstract class PrivacyPolicyFragmentBase extends dagger.android.AndroidInjector.Builder<PrivacyPolicyFragment> {
}

/*
 * Dagger Android injector builder base for QuizListFragment, adding no members.
 */
package app.ui.home;

import com.ralverix.app.ui.home.QuizListFragment;

import dagger.android.AndroidInjector;

public abstract class QuizListInjectorBase extends AndroidInjector.Builder<QuizListFragment> {}

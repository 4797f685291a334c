/*
 * Dagger Android injector builder base for UniversityFragment, adding no members.
 */
package app.ui.home;

import app.university.UniversityFragment;

import dagger.android.AndroidInjector;

public abstract class ClassFragmentInjectorBase extends AndroidInjector.Builder<UniversityFragment> {}

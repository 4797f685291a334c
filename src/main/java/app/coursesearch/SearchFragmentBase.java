/*
 * Abstract Dagger AndroidInjector builder typed to SearchFragment.
 */
package app.coursesearch;

public abstract class SearchFragmentBase extends dagger.android.AndroidInjector.Builder<SearchFragment> {}

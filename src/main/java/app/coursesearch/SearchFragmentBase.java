package app.coursesearch;

/**
 * Adds no members; only fixes the type argument to SearchFragment.
 */
public abstract class SearchFragmentBase extends pd.a_2.a_3<SearchFragment> {}

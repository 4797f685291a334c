/*
 * Abstract base parameterised with InjectedFragment, adding no members of its own.
 */
package app.course.ui;

public abstract class BindingInjectorBase extends pd.a_2.a_3<InjectedFragment> {
}

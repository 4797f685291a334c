/*
 * Builds a registration for NamedVersion whose ContextComponentFactory pairs the given name with
 * the string the resolver derives from a Context.
 */
package app.store;

import android.content.Context;

import d9.k_2;

public class ComponentBuilder {
   public static d9.c_2<?> buildComponent(String name, PathResolver<Context> resolver) {
      d9.c_2.b_2 builder = d9.c_2.a(NamedVersion.class);
      builder.d = 1;
      builder.a(new k_2(Context.class, 1, 0));
      builder.e = new ContextComponentFactory(name, resolver);
      return builder.b();
   }

   public interface PathResolver<T> {
      String resolve(T context);
   }
}

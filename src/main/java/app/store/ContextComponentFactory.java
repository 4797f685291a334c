/*
 * Creates a CacheDirectory from the fixed name and the string the resolver derives from the
 * Context the container returns, resolving again on each call.
 */
package app.store;

import android.content.Context;

import d9.u_2;

public final class ContextComponentFactory implements d9.f_2 {
   public final String name;
   public final ComponentBuilder.PathResolver resolver;

   public ContextComponentFactory(String name, ComponentBuilder.PathResolver resolver) {
      this.name = name;
      this.resolver = resolver;
   }

   @Override
   public final Object a(d9.d_2 container) {
      String name = this.name;
      String resolved = this.resolver.resolve((Context)((u_2)container).a(Context.class));
      return new CacheDirectory(name, resolved);
   }
}

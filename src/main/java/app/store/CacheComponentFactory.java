/*
 * Builds a UserAgentProvider from the NamedVersion set taken from the container plus one
 * process-wide DataHolder, created on the first call and reused by later ones.
 */
package app.store;

import d9.u_2;

import java.util.Set;

public final class CacheComponentFactory implements d9.f_2 {
   public static final CacheComponentFactory INSTANCE = new CacheComponentFactory();

   @Override
   public final Object a(d9.d_2 container) {
      Set versions = ((u_2) container).d(NamedVersion.class);
      DataHolder registry = DataHolder.instance;
      if (registry == null) {
         // Lazily create the shared registry once.
         synchronized (DataHolder.class) {
            // Rechecked under the lock so racing threads create only one holder.
            registry = DataHolder.instance;
            if (registry == null) {
               registry = new DataHolder(0, null);
               DataHolder.instance = registry;
            }
         }
      }
      return new UserAgentProvider(versions, registry);
   }
}

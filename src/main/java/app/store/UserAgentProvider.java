/*
 * Produces a space-separated list of name/version entries: those from the injected versions are
 * joined once at construction, while the shared store's set is read and appended on every describe
 * call.
 */
package app.store;

import java.util.Iterator;
import java.util.Set;

public class UserAgentProvider implements UserAgentSource {
   public final String agents;
   public final DataHolder store;

   public UserAgentProvider(Set<NamedVersion> versions, DataHolder store) {
      this.agents = joinAgents(versions);
      this.store = store;
   }

   // Joins entries as "name/version" separated by spaces.
   public static String joinAgents(Set<NamedVersion> versions) {
      // For entries a 1 and b 2 this gives "a/1 b/2"; an empty set gives an empty string, and
      // order follows the set's iterator.
      StringBuilder builder = new StringBuilder();
      Iterator<NamedVersion> iterator = versions.iterator();

      while(iterator.hasNext()) {
         NamedVersion version = iterator.next();
         builder.append(version.getName());
         builder.append('/');
         builder.append(version.getVersion());
         if (iterator.hasNext()) {
            builder.append(' ');
         }
      }

      return builder.toString();
   }

   @Override
   public String describe() {
      // An empty store set returns the fixed part alone, avoiding a trailing space.
      if (this.store.getAgents().isEmpty()) {
         return this.agents;
      }
      return this.agents + " " + joinAgents(this.store.getAgents());
   }
}

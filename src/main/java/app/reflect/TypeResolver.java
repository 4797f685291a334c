/*
 * Turns a reflection Type into a ResolvedType. The default implementation hands each type to its
 * TypeConstructor together with the stored options, passing null as the first argument.
 */
package app.reflect;

import com.ralverix.app.types.ResolvedType;
import com.ralverix.app.typing.TypeConstructor;
import com.ralverix.app.typing.TypeOptions;

import java.lang.reflect.Type;

public interface TypeResolver {


    ResolvedType resolve(Type type);

    class DefaultResolver implements TypeResolver {

        public final TypeConstructor factory;

        public final TypeOptions options;

        public DefaultResolver(TypeConstructor factory, TypeOptions options) {
            this.factory = factory;
            this.options = options;
        }

        @Override
        public ResolvedType resolve(Type type) {
            return factory.resolve(null, type, options);
        }
    }
}

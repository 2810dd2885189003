package app.eventbus;

import com.google.common.cache.CacheLoader;
import com.google.common.collect.ImmutableSet;
import com.google.common.reflect.TypeToken;

import java.util.Set;

/** {@code CacheLoader} for the raw types of a class and all of its supertypes. */
public final class TypeSetLoader extends CacheLoader<Class<?>, Set<Class<?>>> {
    @Override public Set<Class<?>> load(Class<?> concreteClass) {
        // Holds the class itself plus every superclass and interface, as raw types, copied into an
        // immutable set.
        return ImmutableSet.copyOf(TypeToken.of(concreteClass).getTypes().rawTypes());
    }
}

/*
 * Key that compares methods by name and parameter types only, ignoring the declaring class, so an
 * overriding method and the method it overrides compare equal.
 */
package app.eventbus;

import com.google.common.base.Objects;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/** Wrapper around a {@link Method} that uniquely identifies it for purposes of equality. */
public final class MethodIdentifier {
    public final String name;
    public final List<Class<?>> parameterTypes;

    public MethodIdentifier(Method method) {
        this.name = method.getName();
        // Wrapping the array as a List gives element-wise equals and hashCode, where raw arrays
        // compare by identity.
        this.parameterTypes = Arrays.asList(method.getParameterTypes());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, which keeps hashCode consistent with equals.
        return Objects.hashCode(name, parameterTypes);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MethodIdentifier) {
            MethodIdentifier ident = (MethodIdentifier) o;
            return name.equals(ident.name) && parameterTypes.equals(ident.parameterTypes);
        }
        return false;
    }
}

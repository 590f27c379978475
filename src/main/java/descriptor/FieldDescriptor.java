/*
 * Names a field and attaches a map of properties keyed by class; two descriptors are equal when
 * both the name and the properties match.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public static final FieldDescriptor create(String str) {
        // Starts with an empty property map, so equality between such descriptors depends on the
        // name alone.
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) obj;
        return this.name.equals(other.name) && this.properties.equals(other.properties);
    }

    public int hashCode() {
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public String toString() {
        // Prints only the map values, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}

/*
 * Value type that pairs a name with a map of properties keyed by class. Equality and hash use
 * both, while toString shows only the map's values.
 */
package data.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        // of() gives an empty property map, so two descriptors built this way are equal exactly
        // when their names are.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof FieldDescriptor)) {
            return false;
        } else {
            FieldDescriptor d = (FieldDescriptor)obj;
            return this.name.equals(d.name) && this.properties.equals(d.properties);
        }
    }

    @Override
    public int hashCode() {
        // The result is 31 times the name hash plus the map hash, consistent with equals, so equal
        // descriptors hash alike.
        return this.name.hashCode() * 0x1F + this.properties.hashCode();
    }
}

/*
 * Lookup of instances by class; get returns null for a class with no entry.
 */
package unnamed;

import java.util.Map;

public final class Request {
    public final Map<Class<?>, Object> instances;

    public Request(Map<Class<?>, Object> instances) {
        this.instances = instances;
    }

    public Object get(Class<?> type) {
        return instances.get(type);
    }
}

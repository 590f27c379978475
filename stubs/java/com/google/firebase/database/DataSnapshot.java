// Stand-in for firebase-database's DataSnapshot (firebase-database is not served here).
package com.google.firebase.database;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An unchanging copy of one node of the tree: a sorted map of children, a String, Long, Double or
 * Boolean, or null when nothing is stored there. getValue converts it the way Firebase does:
 * maps keyed 0..n-1 become lists, and a map becomes a bean through its setters (or fields) named
 * after the keys.
 */
public class DataSnapshot {
    private final Object node;

    DataSnapshot(Object node) {
        this.node = node;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Object child : ((Map<?, ?>) node).values()) children.add(new DataSnapshot(child));
        }
        return children;
    }

    /** Returns a HashMap, an ArrayList, a String, Long, Double or Boolean, or null. */
    public Object getValue() {
        return plain(node);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        return (T) convert(node, valueType);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        Type type = typeIndicator.getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != GenericTypeIndicator.class) {
            if (type instanceof ParameterizedType) type = ((ParameterizedType) type).getRawType();
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return (T) convert(node, ((ParameterizedType) type).getActualTypeArguments()[0]);
    }

    static Object plain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<?, ?> map = (Map<?, ?>) node;
        boolean isList = true;
        int index = 0;
        // Only keys exactly 0..n-1 give a list. Firebase also makes a list from sparse integer
        // keys: keys 0, 1 and 3 give [a, b, null, c].
        for (Object key : map.keySet()) isList &= key.equals(String.valueOf(index++));
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (Object child : map.values()) list.add(plain(child));
            return list;
        }
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) out.put((String) entry.getKey(), plain(entry.getValue()));
        return out;
    }

    static Object convert(Object node, Type type) {
        if (node == null) return null;
        if (type instanceof java.lang.reflect.WildcardType) type = ((java.lang.reflect.WildcardType) type).getUpperBounds()[0];
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            if (Collection.class.isAssignableFrom(raw)) {
                if (!(plain(node) instanceof List)) throw fail(node, raw);
                List<Object> list = new ArrayList<>();
                for (Object child : ((Map<?, ?>) node).values()) list.add(convert(child, arguments[0]));
                return list;
            }
            if (Map.class.isAssignableFrom(raw)) {
                if (!(node instanceof Map)) throw fail(node, raw);
                Map<String, Object> map = new HashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) map.put((String) entry.getKey(), convert(entry.getValue(), arguments[1]));
                return map;
            }
            type = raw;
        }
        if (!(type instanceof Class)) return plain(node);
        Class<?> target = (Class<?>) type;
        if (target == Object.class) return plain(node);
        if (target == String.class || target == Boolean.class || target == boolean.class) {
            if (node instanceof String && target == String.class || node instanceof Boolean && target != String.class) return node;
            throw fail(node, target);
        }
        if (target.isPrimitive() || Number.class.isAssignableFrom(target)) {
            if (!(node instanceof Number)) throw fail(node, target);
            Number number = (Number) node;
            // intValue wraps a value outside int range, so 3000000000 becomes -1294967296.
            // Firebase throws a DatabaseException instead.
            if (target == int.class || target == Integer.class) return number.intValue();
            if (target == long.class || target == Long.class) return number.longValue();
            if (target == double.class || target == Double.class) return number.doubleValue();
            if (target == float.class || target == Float.class) return number.floatValue();
            if (target == short.class || target == Short.class) return number.shortValue();
            if (target == byte.class || target == Byte.class) return number.byteValue();
            return number;
        }
        if (target.isEnum()) {
            if (!(node instanceof String)) throw fail(node, target);
            // An unknown name throws IllegalArgumentException from Enum.valueOf, not the
            // DatabaseException that Firebase throws.
            return enumValue(target, (String) node);
        }
        if (Collection.class.isAssignableFrom(target) || Map.class.isAssignableFrom(target)) {
            Object value = plain(node);
            if (!target.isInstance(value)) throw fail(node, target);
            return value;
        }
        if (!(node instanceof Map)) throw fail(node, target);
        return toBean((Map<?, ?>) node, target);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> target, String name) {
        return Enum.valueOf((Class) target, name);
    }

    private static Object toBean(Map<?, ?> node, Class<?> target) {
        try {
            java.lang.reflect.Constructor<?> constructor = target.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : node.entrySet()) {
                String key = (String) entry.getKey();
                Method setter = setter(target, "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1));
                Field field = setter == null ? field(target, key) : null;
                if (setter != null) {
                    setter.invoke(bean, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                } else if (field != null) {
                    field.setAccessible(true);
                    field.set(bean, convert(entry.getValue(), field.getGenericType()));
                } else {
                    Log.w("RepoOperation", "No setter/field for " + key + " found on class " + target.getName());
                }
            }
            return bean;
        } catch (NoSuchMethodException e) {
            throw new DatabaseException("Class " + target.getName() + " does not define a no-argument constructor.");
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not make a " + target.getName() + ": " + e);
        }
    }

    private static Method setter(Class<?> target, String name) {
        for (Method method : target.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1) return method;
        }
        return null;
    }

    private static Field field(Class<?> target, String name) {
        for (Class<?> c = target; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !java.lang.reflect.Modifier.isStatic(field.getModifiers())) return field;
            }
        }
        return null;
    }

    private static DatabaseException fail(Object node, Class<?> target) {
        String from = node instanceof Map ? "java.util.Map" : node.getClass().getName();
        return new DatabaseException("Failed to convert value of type " + from + " to " + target.getSimpleName());
    }
}

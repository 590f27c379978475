// Stand-in for firebase-database's FirebaseDatabase (firebase-database is not served and its server
// can't be had here). One in-process database: its tree starts as stubs/resources/firebase-database.json
// and takes the app's writes; value listeners hear every change under their path, on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    static final String DATA_FILE = "firebase-database.json";

    /** Firebase's child order: integer keys by value first, then the other keys as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = index(a);
        Long y = index(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    };

    private static FirebaseDatabase instance;

    final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Object[]> valueListeners = new ArrayList<>();
    /** A sorted map per node; a write replaces the maps along its path and never changes one in place. */
    private Object root;
    private DatabaseException loadError;
    private boolean inUse;

    public static synchronized FirebaseDatabase getInstance() {
        // No FirebaseApp is needed here. Firebase's getInstance throws IllegalStateException when
        // the default FirebaseApp is not initialized.
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** The tree lives in this process, so there is no disk cache to turn on; only the order of calls is checked. */
    public synchronized void setPersistenceEnabled(boolean enabled) {
        if (inUse) {
            throw new DatabaseException("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
        }
    }

    public synchronized DatabaseReference getReference() {
        inUse = true;
        if (root == null && loadError == null) load();
        return new DatabaseReference(this, new ArrayList<>());
    }

    private void load() {
        try (InputStream in = FirebaseDatabase.class.getClassLoader().getResourceAsStream(DATA_FILE)) {
            if (in == null) throw new IOException(DATA_FILE + " is not on the classpath");
            root = toTree(fromJson(new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue()));
        } catch (IOException | JSONException e) {
            loadError = new DatabaseException("Could not load " + DATA_FILE + ": " + e.getMessage());
        }
    }

    synchronized DatabaseException loadError() {
        return loadError;
    }

    synchronized Object read(List<String> path) {
        return nodeAt(root, path);
    }

    /** Stores value at path (null or an empty value removes the node) and tells the listeners whose data changed. */
    synchronized void write(List<String> path, Object value) {
        Object before = root;
        root = put(root, path, 0, toTree(value));
        for (Object[] registration : valueListeners) {
            @SuppressWarnings("unchecked") List<String> listened = (List<String>) registration[0];
            Object now = nodeAt(root, listened);
            if (!Objects.equals(nodeAt(before, listened), now)) deliver((ValueEventListener) registration[1], now);
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener, boolean keep) {
        if (loadError != null) {
            DatabaseError error = DatabaseError.fromException(loadError);
            mainThread.post(() -> listener.onCancelled(error));
            return;
        }
        if (keep) valueListeners.add(new Object[]{path, listener});
        deliver(listener, nodeAt(root, path));
    }

    private void deliver(ValueEventListener listener, Object node) {
        DataSnapshot snapshot = new DataSnapshot(node);
        mainThread.post(() -> listener.onDataChange(snapshot));
    }

    private static Object nodeAt(Object node, List<String> path) {
        for (String key : path) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        return node;
    }

    private static Object put(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) return value;
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) copy.put((String) entry.getKey(), entry.getValue());
        }
        Object child = put(copy.get(path.get(depth)), path, depth + 1, value);
        if (child == null) copy.remove(path.get(depth));
        else copy.put(path.get(depth), child);
        return copy.isEmpty() ? null : copy;
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(fromJson(array.get(i)));
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }

    /** Turns a value given to setValue (or read from the data file) into tree nodes. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        // NaN and the infinities are stored here; Firebase rejects them with a DatabaseException.
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Character || value instanceof Enum) return value.toString();
        TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            // Keys are turned into strings here. Firebase throws a DatabaseException for a map
            // whose keys are not Strings.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) putChild(node, String.valueOf(entry.getKey()), entry.getValue());
        } else if (value instanceof Collection || value.getClass().isArray()) {
            Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : new Object[Array.getLength(value)];
            for (int i = 0; i < items.length; i++) putChild(node, String.valueOf(i), value instanceof Collection ? items[i] : Array.get(value, i));
        } else {
            beanToTree(value, node);
        }
        return node.isEmpty() ? null : node;
    }

    private static void beanToTree(Object bean, TreeMap<String, Object> node) {
        try {
            for (Method method : bean.getClass().getMethods()) {
                String name = method.getName();
                if (Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0 || name.equals("getClass")) continue;
                String property = name.startsWith("get") && name.length() > 3 ? name.substring(3)
                        : name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class ? name.substring(2) : null;
                if (property != null) putChild(node, Character.toLowerCase(property.charAt(0)) + property.substring(1), method.invoke(bean));
            }
            for (Field field : bean.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) putChild(node, field.getName(), field.get(bean));
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not serialize " + bean.getClass().getName() + ": " + e);
        }
    }

    private static void putChild(TreeMap<String, Object> node, String key, Object value) {
        Object child = toTree(value);
        if (child != null) node.put(key, child);
    }

    private static Long index(String key) {
        if (key.isEmpty() || key.length() > 18 || (key.length() > 1 && key.charAt(0) == '0')) return null;
        for (int i = 0; i < key.length(); i++) if (key.charAt(i) < '0' || key.charAt(i) > '9') return null;
        return Long.parseLong(key);
    }
}

/*
 * Wraps two untyped slots, primary and secondary, whose meaning is fixed by the constructor that
 * ran, and implements several unrelated interfaces over them. Each method casts the slots to the
 * types it expects, so it only works on an instance built by the matching constructor; otherwise
 * the cast throws ClassCastException. The pairs are: SQL text and bind arguments; a bitmap pool
 * and a delegate encoder; session state and a Bundle; a cache path and a sync tree for snapshot
 * computation; a listener key and its host; a params builder and a key; and two Flags values
 * updated through updateState.
 */
package app.mediation;

import util.BundleUtil;
import bitmap.BitmapResource;
import snapshot.EmptyNode;
import snapshot.NamedNode;
import snapshot.Node;
import snapshot.Path;
import com.bumptech.glide.load.EncodeStrategy;
import db.sqlite.SqliteProgram;
import db.sqlite.SqliteQuery;
import listener.Listener;
import listener.ListenerKey;
import listener.ListenerRegistration;
import host.ListenerHost;
import statement.SqliteStatement;
import statement.SqliteStatementCache;
import writes.WriteTree;
import session.SessionEntry;
import session.SessionSource;
import session.SessionState;
import session.StatusChecker;
import handler.MainHandlerHolder;
import ads.AdListener;
import encoder.EncodeOptions;
import encoder.ResourceEncoder;
import decoder.Decoder;
import resource.Resource;
import sync.CachePath;
import sync.SyncTree;
import sync.ViewCache;
import pool.BitmapPool;
import transform.Param;
import transform.Transformer;
import support.Validation;
import support.WriteTreeRef;
import params.ParamsBuilder;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class Wrapper implements SqliteQuery, ResourceEncoder, Decoder, Listener, Transformer, SessionSource {

    // What the two slots hold depends on the constructor used.
    public Object primary, secondary;

    /**
     * The value 9 yields two AtomicInteger counters; any other value stores Flags.DEFAULT in
     * primary and leaves secondary null, which updateState treats as DEFAULT when first written.
     */
    public Wrapper(int i) {

        if (i != 9) {
            primary = Flags.DEFAULT;
        } else {
            primary = new AtomicInteger();
            secondary = new AtomicInteger();
        }
    }

    public Wrapper(SqliteStatementCache sqliteStatementCache) {
        // The set compares members by reference identity rather than equals, so two equal but
        // distinct objects are kept as separate entries.
        this.primary = Collections.newSetFromMap(new IdentityHashMap());
        this.secondary = sqliteStatementCache;
    }

    public Wrapper(CachePath cachePath, SyncTree syncTree) {
        primary = cachePath;
        secondary = syncTree;
    }

    public Wrapper(CustomEventAdapter customEventAdapter, AdListener adListener) {
        this.primary = customEventAdapter;
        this.secondary = adListener;
    }

    public Wrapper(ListenerHost listenerHost, ListenerKey listenerKey) {
        secondary = listenerHost;
        primary = listenerKey;
    }

    public Wrapper(ParamsBuilder paramsBuilder, String str) {
        this.primary = paramsBuilder;
        this.secondary = str;
    }

    public Wrapper(MainHandlerHolder mainHandlerHolder) {
        // Posting through this Handler runs work on the main thread, whichever thread built the
        // wrapper.
        secondary = new Handler(Looper.getMainLooper());
        this.primary = mainHandlerHolder;
    }

    public Wrapper(BitmapPool bitmapPool, ResourceEncoder resourceEncoder) {
        this.primary = bitmapPool;
        this.secondary = resourceEncoder;
    }

    public Wrapper(SessionState sessionState, Bundle bundle) {
        this.primary = sessionState;
        this.secondary = bundle;
    }

    public Wrapper(String sql, Object[] bindArgs) {
        this.primary = sql;
        this.secondary = bindArgs;
    }

    @Override // session.SessionSource
    public Object isSessionFinished() {
        SessionState sessionState = (SessionState) primary;
        Bundle bundle = (Bundle) secondary;
        int i = bundle.getInt("session_id");
        if (i != 0 && sessionState.sessions.containsKey(Integer.valueOf(i))) {
            SessionEntry sessionEntry = sessionState.sessions.get(Integer.valueOf(i));
            if (sessionEntry.state.status == 6) {
                return Boolean.FALSE;
            }
            return Boolean.valueOf(!StatusChecker.canTransition(sessionEntry.state.status, bundle.getInt(BundleUtil.key("status", SessionState.keySuffix(bundle)))));
        }
        return Boolean.TRUE;
    }

    @Override // encoder.ResourceEncoder
    public boolean encodeBitmap(Object obj, File file, EncodeOptions encodeOptions) {
        Resource resource = (Resource) obj;
        // The resource must hold a BitmapDrawable; its Bitmap is rewrapped with the pool so the
        // delegate encoder receives a BitmapResource.
        return ((ResourceEncoder) this.secondary).encodeBitmap(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (BitmapPool) this.primary), file, encodeOptions);
    }

    public Pair2 createPair() {
        return new Pair2((Flags) this.primary, (Flags) this.secondary);
    }

    @Override // encoder.ResourceEncoder
    public EncodeStrategy getCacheKey(EncodeOptions encodeOptions) {
        // The cache strategy comes from the delegate encoder, matching what encodeBitmap uses.
        return ((ResourceEncoder) this.secondary).getCacheKey(encodeOptions);
    }

    @Override // transform.Transformer
    public ParamsBuilder withParam(Param param) {
        String str = (String) this.secondary;
        // The param is put on the copy returned by copy(), and the key is also recorded as TRUE in
        // the copy's keys map.
        ParamsBuilder builder = ((ParamsBuilder) primary).copy();
        builder.put(str, param);
        ((Map) builder.keys).put(str, Boolean.TRUE);
        return builder;
    }

    @Override // db.sqlite.SqliteQuery
    public void bindTo(SqliteProgram sqliteProgram) {
        Object[] objArr = (Object[]) this.secondary;
        // A null argument array binds nothing, leaving every placeholder at its default.
        if (objArr == null) {
            return;
        }
        for (int i = 0; i < objArr.length; i++) {
            // SQLite parameter indexes start at 1, so array element 0 binds to placeholder 1.
            int i2 = i+1;
            Object obj = objArr[i];

            if (obj == null) {
                ((SqliteStatement) sqliteProgram).bindNull(i2);
            } else if (obj instanceof byte[]) {
                ((SqliteStatement) sqliteProgram).bindBlob(i2, (byte[]) obj);
            } else {
                long longValue;

                // Float and Double bind as double; Long, Integer, Short and Byte are widened to
                // long, so Short 5 binds as 5L.
                if (obj instanceof Float) {
                    ((SqliteStatement) sqliteProgram).bindDouble(i2, (Float) obj);
                } else if (obj instanceof Double) {
                    ((SqliteStatement) sqliteProgram).bindDouble(i2, (Double) obj);
                } else if (obj instanceof Long) {
                    ((SqliteStatement) sqliteProgram).bindLong(i2, (Long) obj);
                } else if (obj instanceof Integer) {
                    longValue = (Integer) obj;
                    ((SqliteStatement) sqliteProgram).bindLong(i2, longValue);
                } else if (obj instanceof Short) {
                    longValue = (Short) obj;
                    ((SqliteStatement) sqliteProgram).bindLong(i2, longValue);
                } else if (obj instanceof Byte) {
                    longValue = (Byte) obj;
                    ((SqliteStatement) sqliteProgram).bindLong(i2, longValue);
                } else if (obj instanceof String) {
                    ((SqliteStatement) sqliteProgram).bindString(i2, (String) obj);
                } else if (obj instanceof Boolean) {
                    // Booleans are stored as integers: true binds 1 and false binds 0.
                    longValue = ((Boolean) obj).booleanValue() ? 1L : 0L;
                    ((SqliteStatement) sqliteProgram).bindLong(i2, longValue);
                } else {
                    // Any other type, such as a Character or a List, stops binding here;
                    // placeholders before it have already been bound.
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i2 + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    /**
     * The registration argument is not consulted; removal uses only the key held in primary.
     */
    @Override // listener.Listener
    public void removeListener(ListenerRegistration listenerRegistration) {
        ((ListenerHost) this.secondary).listeners.remove((ListenerKey) this.primary);
    }

    /**
     * Prefers a node already cached at the child path; when there is none, the view cache at that
     * path is applied to the write tree's immediate child, and null results if the write tree has
     * no such child.
     */
    public Node lookupOrCompute(Path path, WriteTree writeTree) {
        SyncTree syncTree = (SyncTree) this.secondary;
        CachePath cachePath = (CachePath) this.primary;
        CachePath childPath = cachePath.child(path);
        Node node = syncTree.writeCache.getNode(childPath);
        if (node == null) {
            Node computed = writeTree.hasChild(path) ? syncTree.writeCache.getViewCache(childPath).apply(writeTree.root().getImmediateChild(path)) : null;
            node = computed;
        }
        return node;
    }

    public Node mergeEmpty(Node node) {
        SyncTree syncTree = (SyncTree) this.secondary;
        CachePath cachePath = (CachePath) this.primary;
        // Delegates to the sync tree with an empty list and false, so only the given node and this
        // path feed the calculation.
        return syncTree.calculate(cachePath, node, Collections.emptyList(), false);
    }

    /**
     * Builds the result from EmptyNode: a cached non-leaf node contributes its children, a cached
     * leaf contributes nothing, and with no cached node each child of the input is passed through
     * its own child view cache, then the overlay entries are written on top.
     */
    public Node computeCompleteSnapshot(Node node) {
        SyncTree syncTree = (SyncTree) this.secondary;
        CachePath cachePath = (CachePath) this.primary;
        Node emptyNode = EmptyNode.INSTANCE;
        Node cached = syncTree.writeCache.getNode(cachePath);
        if (cached == null) {
            ViewCache viewCache = syncTree.writeCache.getViewCache(cachePath);
            Iterator<NamedNode> it = node.iterator();
            while (it.hasNext()) {
                NamedNode next = it.next();
                emptyNode = emptyNode.withChild(next.name, viewCache.child(new CachePath(next.name)).apply(next.node));
            }
            // Overlay entries come from the view cache's tree: its own node's children when it has
            // a value, otherwise each direct child entry that carries a value.
            ArrayList arrayList = new ArrayList();
            WriteTreeRef writeTreeRef = viewCache.tree;
            Object node2 = writeTreeRef.value;
            if (node2 != null) {
                Iterator<NamedNode> it2 = ((Node) node2).iterator();
                while (it2.hasNext()) {
                    NamedNode next2 = it2.next();
                    arrayList.add(new NamedNode(next2.name, next2.node));
                }
            } else {
                Iterator it3 = writeTreeRef.children.iterator();
                while (it3.hasNext()) {
                    Map.Entry entry = (Map.Entry) it3.next();
                    Node node3 = (Node) ((WriteTreeRef) entry.getValue()).value;
                    if (node3 != null) {
                        arrayList.add(new NamedNode((Path) entry.getKey(), node3));
                    }
                }
            }
            Iterator it4 = arrayList.iterator();
            while (it4.hasNext()) {
                NamedNode namedNode = (NamedNode) it4.next();
                // withChild replaces an existing child of the same name, so overlay entries win
                // over children computed from the input.
                emptyNode = emptyNode.withChild(namedNode.name, namedNode.node);
            }
        } else if (!cached.isLeaf()) {
            Iterator<NamedNode> it5 = cached.iterator();
            while (it5.hasNext()) {
                NamedNode next3 = it5.next();
                emptyNode = emptyNode.withChild(next3.name, next3.node);
            }
        }
        return emptyNode;
    }

    public Node calcEventSnapshot(CachePath cachePath, Node node, Node node2) {
        SyncTree syncTree = (SyncTree) this.secondary;
        CachePath cachePath2 = (CachePath) this.primary;
        // At least one of the two snapshots must be non-null; the check fails when both are null.
        Validation.check(node != null || node2 != null, "Either existingEventSnap or existingServerSnap must exist");
        CachePath fullPath = cachePath2.append(cachePath);
        // A complete node already cached at the combined path means nothing needs computing, and
        // null is returned.
        if (syncTree.writeCache.getNode(fullPath) != null) {
            return null;
        }
        ViewCache viewCache = syncTree.writeCache.getViewCache(fullPath);
        // With an empty view cache the server child is returned unchanged, skipping apply.
        if (viewCache.isEmpty()) {
            return node2.getChild(cachePath);
        }
        return viewCache.apply(node2.getChild(cachePath));
    }

    public Node getServerSnapshot(CachePath cachePath) {
        SyncTree syncTree = (SyncTree) this.secondary;
        CachePath cachePath2 = (CachePath) this.primary;
        // Returns whatever the write cache holds at the combined path, which is null when nothing
        // is cached there.
        return syncTree.writeCache.getNode(cachePath2.append(cachePath));
    }

    // Returns true when the stored flags changed.
    public boolean updateState(Type type, boolean z, State state) {

        Flags flags2;
        Flags flags;
        // A true flag updates secondary, starting from DEFAULT when it is still null; false
        // updates primary, which must already hold Flags.
        if (z) {
            Object obj = this.secondary;
            Flags flags3 = (Flags) obj;
            if (flags3 == null) {
                flags3 = Flags.DEFAULT;
            }

            flags = flags3;
            flags2 = (Flags) obj;
            this.secondary = flags = flags.update(type, state);

        } else {
            Object obj2 = this.primary;
            flags2 = (Flags) obj2;
            this.primary = flags = ((Flags) obj2).update(type, state);
        }
        // The result is compared with the previous slot value; if secondary was null before, any
        // non-null result counts as a change, so the first secondary update returns true even when
        // it equals DEFAULT.
        return !Objects.equals(flags, flags2);
    }

    @Override // db.sqlite.SqliteQuery
    public String getSql() {
        // The SQL text stored by the (String, Object[]) constructor; bindTo supplies its
        // arguments.
        return (String) primary;
    }
}

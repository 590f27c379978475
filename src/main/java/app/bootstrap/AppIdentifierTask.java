package app.bootstrap;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class AppIdentifierTask extends SignalTask {

	public AppIdentifierTask(SignalEnvironment environment, TaskConfig config, int index, Context context) {
		super(environment, "joxZSCFIfSio2J1Z0g3HMtlcDGNvogfMyrj1e2b+qPNv6DXnDVXfwkgCXW9zFWFC", "iJiFXDBrMwFOGpG8WmWNKc3sGwXbWv8N6fPQac0mMm0=", config, index, 29);
		mContext = context;
	}

	public static final KeyedReferences packageCache = new KeyedReferences();

	public final Context mContext;

	@Override
	public final void populateAppId() throws IllegalAccessException, InvocationTargetException {
		ProtoBuilder builder = this.builder;
		// A built message is copied before it is changed, so holders of the built instance do not
		// see the edit.
		if(builder.isBuilt) {
			builder.copyOnWrite();
			builder.isBuilt = false;
		}

		SignalMessage.setField((SignalMessage)builder.instance, "E");
		// One value is cached per package name. The second check inside the lock means concurrent
		// callers invoke targetMethod once, as long as it returns non-null. A null result is not
		// kept and is retried on the next call.
		AtomicReference reference = packageCache.forKey(this.mContext.getPackageName());
		if(reference.get() == null) {
			synchronized(reference) {
				if(reference.get() == null) {
					reference.set((String)targetMethod.invoke(null, this.mContext));
				}
			}
		}

		String v = (String)reference.get();
		if(v == null) return;
		synchronized(this.builder) {
			ProtoBuilder current = this.builder;
			String encoded = Encoder.encode(v.getBytes(), true);
			if(current.isBuilt) {
				current.copyOnWrite();
				current.isBuilt = false;
			}

			SignalMessage.setField((SignalMessage)current.instance, encoded);
		}
	}
}

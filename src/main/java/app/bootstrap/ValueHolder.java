package app.bootstrap;

import android.view.Display;
import android.view.WindowManager;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;
import java.util.Arrays;

import javax.crypto.Mac;

import org.json.JSONObject;

/**
 * One holder serves several interfaces. The constructor used fixes both kind and the type of
 * value. Each interface method casts value to the type it expects, so calling it on a holder built
 * for another type throws ClassCastException.
 */
public final class ValueHolder implements ValueConsumer, KeyEncapsulation, ResultCallback, DisplayAction, ObjectSupplier, Finishable {
	public final Object value;
	public final int kind;

	public ValueHolder(ECPublicKey value) {
		this.kind = 6;
		this.value = value;
	}

	public ValueHolder(JSONObject value) {
		this.kind = 0;
		this.value = value;
	}

	public ValueHolder(HpkeKdf value) {
		this.kind = 5;
		this.value = value;
	}

	public ValueHolder(SignalEvent value) {
		this.kind = 1;
		this.value = value;
	}

	public ValueHolder(PendingSignal value) {
		this.kind = 2;
		this.value = value;
	}

	public ValueHolder(QueuedItem value) {
		this.kind = 3;
		this.value = value;
	}

	public ValueHolder(ItemRecord value) {
		this.kind = 10;
		this.value = value;
	}

	public ValueHolder(LoadEvent value) {
		this.kind = 9;
		this.value = value;
	}

	public ValueHolder(DeferredValue value) {
		this.kind = 7;
		this.value = value;
	}

	public ValueHolder(StateGroup value) {
		this.kind = 11;
		this.value = value;
	}

	public ValueHolder(com.google.android.gms.internal.ads.x1_2 value) {
		this.kind = 8;
		this.value = value;
	}

	public ValueHolder(WindowManager value) {
		this.kind = 12;
		this.value = value;
	}

	@Override
	public void accept(Object event) {
		// Only kinds 1 and 8 have their own branches. Every other kind hands value to the sink as
		// a LoadEvent.
		switch(this.kind) {
		case 0:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 10:
		default:
			LoadEvent loadEvent = (LoadEvent)this.value;
			((EventSink)event).onLoadEvent(loadEvent);
			break;
		case 1:
			SignalEvent signalEvent = (SignalEvent)this.value;
			SignalRecorder recorder = (SignalRecorder)event;
			Object type = signalEvent.type;
			String eventValue = signalEvent.value;
			recorder.record((com.google.android.gms.internal.ads.b0_2)type, eventValue);
			break;
		case 8:
			com.google.android.gms.internal.ads.x1_2 adData = (com.google.android.gms.internal.ads.x1_2)this.value;
			((EventSink)event).onAdData(adData.D);
			break;
		case 9:
			LoadEvent storedLoadEvent = (LoadEvent)this.value;
			((EventSink)event).onLoadEvent(storedLoadEvent);
		}

	}

	@Override
	public Object getValue() {
		return (DeferredValue)this.value;
	}

	@Override
	public void onComplete() {
	}

	@Override
	public ComponentList deriveKeys(byte[] recipientKey) throws GeneralSecurityException {
		// A new private key is made per call, so each encapsulation yields a different public key
		// and secret.
		byte[] privateKey = EcdhOps.generatePrivateKey();
		byte[] sharedSecret = EcdhOps.computeSharedSecret(privateKey, recipientKey);
		byte[] publicKey = EcdhOps.publicFromPrivate(privateKey);
		// The KEM context is the new public key followed by the recipient key, in that order.
		// Swapping them changes the derived secret.
		byte[] kemContext = bytes.ByteArrays.concat(publicKey, recipientKey);
		byte[] kemId = HpkeIds.KEM_ID;
		byte[] suiteId = bytes.ByteArrays.concat(HpkeIds.KEM_PREFIX, kemId);
		HpkeKdf kdf = (HpkeKdf)this.value;
		// The output length equals the MAC length of the KDF's algorithm; for example, HmacSHA256
		// gives 32 bytes.
		byte[] derived = kdf.extractAndExpand(sharedSecret, kemContext, suiteId, Mac.getInstance(kdf.macAlgorithm).getMacLength());
		// The recipient needs publicKey alongside its own private key to derive the same secret.
		return new ComponentList(derived, publicKey);
	}

	@Override
	public void onError(Throwable error) {
	}

	@Override
	public void onEvent(Object result) {
		((PendingSignal)this.value).finish();
	}

	public int getMediaType() {
		JSONObject json = (JSONObject)this.value;
		// Maps 0 to 2 and 1 to 1. Anything else, including a missing key (read as -1), maps to 3.
		int mediaType = json.optInt("media_type", -1);
		if(mediaType != 0) {
			if(mediaType != 1) {
				mediaType = 3;
			} else {
				mediaType = 1;
			}
		} else {
			mediaType = 2;
		}

		return mediaType;
	}

	@Override
	public byte[] getKemId() throws GeneralSecurityException {
		HpkeKdf kdf = (HpkeKdf)this.value;
		byte[] kdfId = kdf.getId();
		byte[] expectedId = HpkeIds.EXPECTED_KDF_ID;
		boolean matches = Arrays.equals(kdfId, expectedId);
		// A KEM id is returned only for the expected KDF id. Any other KDF fails with
		// GeneralSecurityException.
		if(matches) {
			return HpkeIds.KEM_ID;
		} else {
			GeneralSecurityException exception = new GeneralSecurityException("Could not determine HPKE KEM ID");
			throw exception;
		}
	}

	@Override
	public void applyDisplay(DisplayCallback holder) {
		WindowManager windowManager = (WindowManager)this.value;
		Display defaultDisplay = windowManager.getDefaultDisplay();
		DisplayHelper owner = (DisplayHelper)holder.owner;
		DisplayHelper.updateDisplay(owner, defaultDisplay);
	}
}

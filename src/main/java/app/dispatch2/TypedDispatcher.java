/*
 * Rebuilds media objects from Bundle fields, parses two kinds of serialized Tink AEAD keys,
 * supplies fixed extractor arrays, joins cursor blobs, reports the installer package and forwards
 * DRM key callbacks. Methods that switch on kind take one branch per call, and the other methods
 * behave the same for every instance. The immutable kind is the only state, so one instance can
 * serve repeated calls in any order. Bad input surfaces as exceptions: wrong rating types through
 * checkArgument, bad key data through GeneralSecurityException or IllegalArgumentException.
 */
package app.dispatch2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.FirebaseCommonRegistrar;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Map;

import media.Rating;
import media.StarRating;
import media.Timeline;

// Shared implementation of several callback interfaces; kind selects the behaviour of the methods that differ.
public final class TypedDispatcher
		implements platforminfo.VersionExtractor, functional.Callback,
				extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, extractor.ExtractorsFactory,
				eventstore.EventStore.Function, media.Bundleable.Creator, util.Consumer,
				legacyextractor.LegacyDefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier,
				legacyextractor.LegacyExtractorsFactory, serialization.KeyParser.ParsingFunction,
				callbacks.CallbackRegistry.Callback, util.ListenerSet.Event {
	/**
	 * Read by fromBundle (8, 9, 10, 11 or other), getConstructor (3 or other), invoke (0 or other)
	 * and parseKey (20 or other); an unlisted value falls into each method's default branch rather
	 * than failing.
	 */
	public final int kind;
	public TypedDispatcher(int kind) { this.kind = kind; }
	/**
	 * The event time is neither stored nor read, so this acts exactly like the one-argument
	 * constructor.
	 */
	public TypedDispatcher(analytics.AnalyticsListener.EventTime eventTime, int kind) { this.kind = kind; }

	/**
	 * Uri and headers are ignored, so every source gets the same single container extractor.
	 */
	@Override
	public legacyextractor.LegacyExtractor[] createLegacyExtractors(Uri uri, Map headers) { return createLegacyExtractors(); }
	/**
	 * The package manager returns null when the platform records no installer, giving an empty
	 * string; a non-null name is passed through FirebaseCommonRegistrar.a before being returned.
	 */
	@Override
	public String extract(Context context) {
		String packageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
		return (packageName != null) ? com.google.firebase.FirebaseCommonRegistrar.a(packageName) : "";
	}
	/**
	 * This setter and setSubtitleParserFactory both ignore their argument and return this, so
	 * chaining them never changes the extractors produced.
	 */
	@Override
	public extractor.ExtractorsFactory setTextTranscodingEnabled(boolean enabled) { return this; }
	@Override
	public extractor.Extractor[] createExtractors(Uri uri, Map headers) { return createExtractors(); }
	/**
	 * The value must be a DrmSessionEventListener.EventDispatcher; any other type throws
	 * ClassCastException before drmKeysLoaded runs.
	 */
	@Override
	public void accept(Object value) { ((drm.DrmSessionEventListener.EventDispatcher)value).drmKeysLoaded(); }
	@Override
	public extractor.ExtractorsFactory setSubtitleParserFactory(text.SubtitleParser.Factory factory) { return this; }
	// Concatenates the blob in the first column of every row into one array.
	@Override
	public Object apply(Object value) {
		Cursor cursor = (Cursor)value;
		ArrayList<byte[]> chunks = new ArrayList<>();
		// The first pass collects chunks and sums their sizes, so the output can be allocated once
		// at the exact length; rows of 3 and 5 bytes give length 8.
		int length = 0;
		while (cursor.moveToNext()) {
			byte[] chunk = cursor.getBlob(0);
			chunks.add(chunk);
			length += chunk.length;
		}
		// With no rows the result is a zero-length array, not null.
		byte[] data = new byte[length];
		int pos = 0;
		for (int i = 0; i < chunks.size(); i++) {
			byte[] chunk = chunks.get(i);
			// pos is the next free offset: with chunks of 3 and 5 bytes the second copy starts at
			// 3, and pos ends at 8, equal to length.
			System.arraycopy(chunk, 0, data, pos, chunk.length);
			pos += chunk.length;
		}
		return data;
	}
	/**
	 * A new extractor is created on each call, so separate sources never share one.
	 */
	public legacyextractor.LegacyExtractor[] createLegacyExtractors() {
		return new legacyextractor.LegacyExtractor[] {
			new legacycontainer.LegacyContainerExtractor()
		};
	}
	@Override
	public media.Bundleable fromBundle(Bundle bundle) {
		// Switch arms match by value, not position, so the default placed before case 11 only
		// catches kinds other than 8 to 11.
		return switch (kind) {
			case 8 -> {
				int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
				// A missing rating type reads as -1 and fails this check, like any type other than
				// 0.
				util.Assertions.checkArgument(ratingType == 0);
				String key = media.HeartRating.FIELD_RATED;
				boolean rated = bundle.getBoolean(key, false);
				key = media.HeartRating.FIELD_IS_HEART;
				// The heart flag is read only when the rating is marked rated; an unrated bundle
				// yields the no-argument rating whatever the heart field holds.
				yield rated
					? new media.HeartRating(bundle.getBoolean(key, false))
					: new media.HeartRating();
			}
			case 9 -> {
				media.MediaItem.RequestMetadata.Builder builder = new media.MediaItem.RequestMetadata.Builder();
				// Each field is null when absent from the bundle, and none is validated.
				builder.mediaUri = bundle.getParcelable(media.MediaItem.RequestMetadata.FIELD_MEDIA_URI);
				builder.searchQuery = bundle.getString(media.MediaItem.RequestMetadata.FIELD_SEARCH_QUERY);
				builder.extras = bundle.getBundle(media.MediaItem.RequestMetadata.FIELD_EXTRAS);
				yield new media.MediaItem.RequestMetadata(builder);
			}
			case 10 -> {
				int ratingType = bundle.getInt(Rating.FIELD_RATING_TYPE, -1);
				// Accepts only rating type 2; a missing field reads as -1 and is rejected.
				util.Assertions.checkArgument(ratingType == 2);
				String key = StarRating.FIELD_MAX_STARS;
				int maxStars = bundle.getInt(key, 5);
				key = StarRating.FIELD_STAR_RATING;
				float rate = bundle.getFloat(key, -1.0f);
				// Missing max stars defaults to 5, and a missing or exactly -1.0 star value means
				// unrated: max 5 with 3.5 gives a rated StarRating, max 4 with no value gives an
				// unrated one with 4 stars.
				yield (rate == -1.0f) ? new StarRating(maxStars) : new StarRating(rate, maxStars);
			}
			default -> {
				// The Builder reads the parameters out of the bundle itself.
				trackselection.TrackSelectionParameters.Builder builder = new trackselection.TrackSelectionParameters.Builder(bundle);
				yield new trackselection.TrackSelectionParameters(builder);
			}
			case 11 -> {
				int windowIndex = bundle.getInt(Timeline.Period.FIELD_WINDOW_INDEX, 0);
				// Missing fields fall back to window 0, the long default shown for duration,
				// position 0 and not a placeholder.
				long durationUs = bundle.getLong(Timeline.Period.FIELD_DURATION_US, -9223372036854775807L);
				long positionInWindowUs = bundle.getLong(Timeline.Period.FIELD_POSITION_IN_WINDOW_US, 0L);
				boolean isPlaceholder = bundle.getBoolean(Timeline.Period.FIELD_PLACEHOLDER, false);
				Bundle adBundle = bundle.getBundle(Timeline.Period.FIELD_AD_PLAYBACK_STATE);
				// A nested ad-state bundle is decoded through its own creator; when absent, the
				// shared NONE instance is used.
				source.AdPlaybackState adPlaybackState =
					(adBundle != null)
					? source.AdPlaybackState.CREATOR.fromBundle(adBundle)
					: source.AdPlaybackState.NONE;
				Timeline.Period period = new Timeline.Period();
				// The first two arguments are null because the bundle supplies no values for them.
				period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
				yield period;
			}
		};
	}
	public extractor.Extractor[] createExtractors() {
		return new extractor.Extractor[] {
			new container.ContainerExtractor()
		};
	}
	// Loads the optional MIDI extractor by reflection.
	@Override
	public Constructor getConstructor() throws ClassNotFoundException, NoSuchMethodException {
		// Class.forName throws ClassNotFoundException when the MIDI class is not on the classpath,
		// and asSubclass throws ClassCastException if it does not implement the expected extractor
		// type.
		return switch (kind) {
			default -> {
				Class<?> clazz = Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor");
				yield clazz
					.asSubclass(legacyextractor.LegacyExtractor.class)
					.getConstructor();
			}
			// Kind 3 returns the no-argument constructor typed for the newer extractor interface;
			// every other kind uses the legacy class and interface.
			case 3 -> {
				Class<?> clazz = Class.forName("androidx.media3.decoder.midi.MidiExtractor");
				yield clazz
					.asSubclass(extractor.Extractor.class)
					.getConstructor();
			}
		};
	}
	@Override
	public void invoke(Object listener) {
		// Kind 0 reports restored keys; every other kind reports removed keys.
		switch (kind) {
			case 0 -> ((analytics.AnalyticsListener)listener).onDrmKeysRestored();
			default -> ((analytics.AnalyticsListener)listener).onDrmKeysRemoved();
		}
	}
	@Override
	public android.support.v4.media.a_2 parseKey(serialization.Serialization proto) throws GeneralSecurityException {
		// Kind 20 parses an AES-CTR-HMAC key and every other kind an XChaCha20-Poly1305 key; both
		// check the type URL, decode the proto, require version 0, map the output prefix and copy
		// key bytes into SecretBytes.
		switch (kind) {
			default: {
				tinkproto.XChaCha20Poly1305KeyProto key;
				serialization.ProtoKeySerialization keyProto;
				tinkproto.OutputPrefixType outputPrefixType;
				aead.XChaCha20Poly1305Parameters.Variant variant;
				keyProto = (serialization.ProtoKeySerialization)proto;
				// A mismatched type URL throws IllegalArgumentException, not
				// GeneralSecurityException, so callers must handle both.
				if (!keyProto.typeUrl.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key"))
					throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
				try {
					key = tinkproto.XChaCha20Poly1305KeyProto.parseFrom(keyProto.value, ExtensionRegistryLite.getEmptyRegistry());
					// Any non-zero version is rejected before the key bytes are read.
					if (key.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					} else {
						outputPrefixType = keyProto.outputPrefixType;
						// Maps by ordinal: 1 to TINK, 2 and 4 to CRUNCHY, 3 to NO_PREFIX; 0 and
						// any other value throw, and the message shows the proto number rather
						// than the ordinal.
						switch (outputPrefixType.ordinal()) {
							case 0:
							default:
								throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
							case 1:
								variant = aead.XChaCha20Poly1305Parameters.Variant.TINK;
								break;
							case 2:
								variant = aead.XChaCha20Poly1305Parameters.Variant.CRUNCHY;
								break;
							case 3:
								variant = aead.XChaCha20Poly1305Parameters.Variant.NO_PREFIX;
								break;
							case 4:
								variant = aead.XChaCha20Poly1305Parameters.Variant.CRUNCHY;
						}
						// The key bytes are copied out of the proto before wrapping, and
						// idRequirement is passed through unchanged.
						return aead.XChaCha20Poly1305Key.create(variant, new secret.SecretBytes(subtle.Bytes.copyFrom(key.getKeyValue().toByteArray())), keyProto.idRequirement);
					}
				} catch (InvalidProtocolBufferException exception) {
					// Malformed proto bytes are reported as a GeneralSecurityException.
					throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
				}
			}
			case 20: {
				tinkproto.AesCtrHmacAeadKeyProto key;
				serialization.ProtoKeySerialization keySerialization;
				tinkproto.OutputPrefixType outputPrefixType;
				aead.AesCtrHmacAeadParameters.Variant variant;
				keySerialization = (serialization.ProtoKeySerialization)proto;
				if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey"))
					throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseKey");
				try {
					key = tinkproto.AesCtrHmacAeadKeyProto.parseFrom(keySerialization.value, ExtensionRegistryLite.getEmptyRegistry());
					if (key.getVersion() != 0) {
						throw new GeneralSecurityException("Only version 0 keys are accepted");
					} else {
						aead.AesCtrHmacAeadParameters.Builder params = new aead.AesCtrHmacAeadParameters.Builder();
						int aesKeySize = key.getAesCtrKey().getKeyValue().size();
						// The AES key must be 16, 24 or 32 bytes; 20 bytes throws
						// InvalidAlgorithmParameterException, a subclass of
						// GeneralSecurityException.
						if (aesKeySize != 16 && aesKeySize != 24 && aesKeySize != 32) {
							throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(aesKeySize)));
						}
						params.aesKeySizeBytes = aesKeySize;
						int hmacKeySize = key.getHmacKey().getKeyValue().size();
						// The HMAC key must be at least 16 bytes: 16 passes, 15 fails.
						if (hmacKeySize < 16) throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", Integer.valueOf(hmacKeySize)));
						params.hmacKeySizeBytes = hmacKeySize;
						int tagSize = key.getHmacKey().getParams().getTagSize();
						// Tags under 10 bytes are rejected; 10 is the smallest accepted size.
						if (tagSize < 10) {
							throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", Integer.valueOf(tagSize)));
						} else {
							params.tagSizeBytes = tagSize;
							params.hashType = aead.AesCtrHmacAeadProtoSerialization.toHashType(key.getHmacKey().getParams().getHash());
							outputPrefixType = keySerialization.outputPrefixType;
							// Same ordinal mapping as the XChaCha20 branch.
							switch (outputPrefixType.ordinal()) {
								case 0:
								default:
									throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.getNumber());
								case 1:
									variant = aead.AesCtrHmacAeadParameters.Variant.TINK;
									break;
								case 2:
									variant = aead.AesCtrHmacAeadParameters.Variant.CRUNCHY;
									break;
								case 3:
									variant = aead.AesCtrHmacAeadParameters.Variant.NO_PREFIX;
									break;
								case 4:
									variant = aead.AesCtrHmacAeadParameters.Variant.CRUNCHY;
							}
							params.variant = variant;
							// Parameters are built from the validated sizes, tag, hash and variant
							// before the key builder receives them with both key byte arrays.
							aead.AesCtrHmacAeadParameters parameters = params.build();
							aead.AesCtrHmacAeadKey.Builder keyBuilder = new aead.AesCtrHmacAeadKey.Builder();
							keyBuilder.parameters = parameters;
							byte[] aesKeyValue = key.getAesCtrKey().getKeyValue().toByteArray();
							keyBuilder.aesKeyBytes = new secret.SecretBytes(subtle.Bytes.copyFrom(aesKeyValue));
							byte[] hmacKeyValue = key.getHmacKey().getKeyValue().toByteArray();
							keyBuilder.hmacKeyBytes = new secret.SecretBytes(subtle.Bytes.copyFrom(hmacKeyValue));
							keyBuilder.idRequirement = keySerialization.idRequirement;
							return keyBuilder.build();
						}
					}
				} catch (InvalidProtocolBufferException exception) {
					throw new GeneralSecurityException("Parsing AesCtrHmacAeadKey failed");
				}
			}
		}
	}
}

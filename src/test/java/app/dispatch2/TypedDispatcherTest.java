/*
 * Exercises TypedDispatcher, whose integer constructor argument selects the behaviour each
 * instance performs. The tests cover reading the installer name, building extractor arrays,
 * forwarding DRM key events, joining cursor blobs, restoring ratings, request metadata, periods
 * and track-selection parameters from Bundles, and parsing Tink key serializations. Each test
 * builds a dispatcher with the number for the behaviour it wants and checks only results it can
 * observe. Instance `any` (kind 1) serves several unrelated calls. The key tests vary one proto
 * field at a time to show which versions, sizes and output prefixes are accepted.
 */
package app.dispatch2;

import static org.junit.Assert.*;
import static tinkproto.OutputPrefixType.*;

import android.content.Context;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.*;
import com.google.crypto.tink.proto.*;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import java.security.*;
import java.util.ArrayList;
import media.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import serialization.ProtoKeySerialization;
import tinkproto.OutputPrefixType;

@RunWith(RobolectricTestRunner.class)
public class TypedDispatcherTest {
    static final String XCHACHA = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
    /**
     * Derived from XCHACHA by swapping the algorithm name, so both type URLs share one prefix.
     */
    static final String AES = XCHACHA.replace("XChaCha20Poly1305", "AesCtrHmacAead");
    final TypedDispatcher any = new TypedDispatcher(1);
    /**
     * Kind 20 is used only for AES-CTR-HMAC key parsing.
     */
    final TypedDispatcher aesParser = new TypedDispatcher(20);

    @Test
    public void unhandledKeyToHandler() {
        // The forwarder returns true here, matching its supplier, even with a null view and a null
        // event.
        assertTrue(new UnhandledKeyForwarder(() -> true).onUnhandledKeyEvent(null, null));
    }

    @Test
    public void installerName() {
        Context context = RuntimeEnvironment.getApplication();
        // No installer is recorded yet, so the result is empty. Once set, the space and slash
        // become underscores: "my store/x" turns into "my_store_x".
        assertEquals("", any.extract(context));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "my store/x");
        assertEquals("my_store_x", any.extract(context));
    }

    @Test
    public void extractors() {
        assertTrue(any.createExtractors(Uri.EMPTY, null)[0] instanceof container.ContainerExtractor);
        assertTrue(any.createLegacyExtractors(Uri.EMPTY, null)[0] instanceof legacycontainer.LegacyContainerExtractor);
        // Kinds 3 and 1 both fail to load their class, so getConstructor throws
        // ClassNotFoundException.
        assertThrows(ClassNotFoundException.class, new TypedDispatcher(3)::getConstructor);
        assertThrows(ClassNotFoundException.class, any::getConstructor);
    }

    @Test
    public void drmKeyEvents() {
        ArrayList<String> events = new ArrayList<>();
        var drm = new drm.DrmSessionEventListener.EventDispatcher();
        drm.addEventListener(new Handler(Looper.getMainLooper()), () -> events.add("loaded"));
        // accept posts onDrmKeysLoaded through the listener's Handler, so the looper is idled
        // before the event is logged.
        any.accept(drm);
        ShadowLooper.idleMainLooper();
        analytics.AnalyticsListener listener = new analytics.AnalyticsListener() {
            public void onDrmKeysRestored() { events.add("restored"); }
            public void onDrmKeysRemoved() { events.add("removed"); }
        };
        // Kind 0 reaches onDrmKeysRestored and kind 5 reaches onDrmKeysRemoved. The log order
        // shows each fires exactly once.
        new TypedDispatcher(null, 0).invoke(listener);
        new TypedDispatcher(null, 5).invoke(listener);
        assertEquals("[loaded, restored, removed]", events.toString());
    }

    @Test
    public void payloadFromBlobs() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"b"});
        cursor.addRow(new Object[] {new byte[] {9}});
        cursor.addRow(new Object[] {new byte[] {1, 2, 3}});
        cursor.addRow(new Object[] {new byte[] {4, 5}});
        // With the cursor on the first row, apply joins the blobs of the rows after it. Row {9} is
        // left out, and {1,2,3} plus {4,5} become five bytes.
        cursor.moveToFirst();
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, (byte[]) any.apply(cursor));
        // A second call finds no further rows and returns an empty array.
        assertArrayEquals(new byte[0], (byte[]) any.apply(cursor));
    }

    /**
     * Only the rating type is set, so every other field reads back as its default.
     */
    static Bundle bundle(int ratingType) {
        Bundle b = new Bundle();
        b.putInt(Rating.FIELD_RATING_TYPE, ratingType);
        return b;
    }

    @Test
    public void fromBundle() {
        Bundle b = bundle(0);
        // Kind 8 builds a HeartRating, which reads as unrated when FIELD_RATED is absent.
        assertFalse(((HeartRating) new TypedDispatcher(8).fromBundle(b)).rated);
        b.putBoolean(HeartRating.FIELD_RATED, true);
        b.putBoolean(HeartRating.FIELD_IS_HEART, true);
        assertTrue(((HeartRating) new TypedDispatcher(8).fromBundle(b)).isHeart);
        b.putString(MediaItem.RequestMetadata.FIELD_SEARCH_QUERY, "q");
        Bundle extras = new Bundle();
        b.putBundle(MediaItem.RequestMetadata.FIELD_EXTRAS, extras);
        // Kind 9 builds RequestMetadata, and assertSame shows the extras Bundle is kept by
        // reference.
        var metadata = (MediaItem.RequestMetadata) new TypedDispatcher(9).fromBundle(b);
        assertEquals("q", metadata.searchQuery);
        assertSame(extras, metadata.extras);
        // Kind 10 builds a StarRating. Without explicit fields, maxStars defaults to 5 and
        // starRating to -1.0.
        StarRating star = (StarRating) new TypedDispatcher(10).fromBundle(bundle(2));
        assertEquals("5 -1.0", star.maxStars + " " + star.starRating);
        b = bundle(2);
        b.putFloat(StarRating.FIELD_STAR_RATING, 2.5f);
        b.putInt(StarRating.FIELD_MAX_STARS, 3);
        star = (StarRating) new TypedDispatcher(10).fromBundle(b);
        assertEquals("3 2.5", star.maxStars + " " + star.starRating);
        // Kind 11 reads a Period. An empty bundle gives durationUs of Long.MIN_VALUE + 1 and the
        // shared NONE ad state, while any nested ad bundle, even an empty one, yields a distinct
        // AdPlaybackState.
        Timeline.Period period = (Timeline.Period) new TypedDispatcher(11).fromBundle(new Bundle());
        assertEquals(-9223372036854775807L, period.durationUs);
        assertSame(source.AdPlaybackState.NONE, period.adPlaybackState);
        b.putBundle(Timeline.Period.FIELD_AD_PLAYBACK_STATE, new Bundle());
        assertNotSame(source.AdPlaybackState.NONE, ((Timeline.Period) new TypedDispatcher(11).fromBundle(b)).adPlaybackState);
        b.putInt(trackselection.TrackSelectionParameters.FIELD_MAX_VIDEO_WIDTH, 640);
        // Kind 1 restores TrackSelectionParameters from the same bundle and picks up the width
        // among the unrelated keys.
        assertEquals(640, ((trackselection.TrackSelectionParameters) any.fromBundle(b)).maxVideoWidth);
    }

    @Test
    public void wrongRatingType() {
        // The stored rating type is checked: type 2 is rejected by the heart parser and type 0 by
        // the star parser.
        assertThrows(IllegalArgumentException.class, () -> new TypedDispatcher(8).fromBundle(bundle(2)));
        assertThrows(IllegalArgumentException.class, () -> new TypedDispatcher(10).fromBundle(bundle(0)));
    }

    static ProtoKeySerialization xchacha(int version, OutputPrefixType prefix) {
        // Only the version and prefix vary here. The key value is always 32 bytes and the id
        // requirement 7.
        return new ProtoKeySerialization(XCHACHA, XChaCha20Poly1305Key.newBuilder()
                .setVersion(version).setKeyValue(ByteString.copyFrom(new byte[32])).build().toByteString(), prefix, 7);
    }

    @Test
    public void xchachaKeyParsed() throws Exception {
        var key = (aead.XChaCha20Poly1305Key) any.parseKey(xchacha(0, LEGACY));
        // The LEGACY prefix maps to the CRUNCHY variant, and all 32 key bytes pass through.
        assertEquals("CRUNCHY 32", key.variant + " " + key.keyBytes.bytes.bytes.size());
    }

    @Test
    public void xchachaChecks() {
        // A type URL other than XChaCha20Poly1305's is an argument error. A nonzero version or an
        // unknown prefix is a security error.
        assertThrows(IllegalArgumentException.class, () -> any.parseKey(new ProtoKeySerialization(AES, ByteString.EMPTY, TINK, null)));
        assertThrows(GeneralSecurityException.class, () -> any.parseKey(xchacha(1, TINK)));
        assertThrows(GeneralSecurityException.class, () -> any.parseKey(xchacha(0, UNKNOWN_PREFIX)));
    }

    /**
     * AES key length, HMAC key length and tag size are the parameters; the hash is fixed at
     * SHA256.
     */
    static AesCtrHmacAeadKey.Builder aes(int aesSize, int hmacSize, int tag) {
        return AesCtrHmacAeadKey.newBuilder()
                .setAesCtrKey(AesCtrKey.newBuilder().setKeyValue(ByteString.copyFrom(new byte[aesSize])))
                .setHmacKey(HmacKey.newBuilder().setKeyValue(ByteString.copyFrom(new byte[hmacSize]))
                        .setParams(HmacParams.newBuilder().setTagSize(tag).setHash(HashType.SHA256)));
    }

    ThrowingRunnable parseAes(AesCtrHmacAeadKey.Builder proto, OutputPrefixType prefix) {
        // Id requirement 3 is passed in and read back as idRequirement on success.
        return () -> aesParser.parseKey(new ProtoKeySerialization(AES, proto.build().toByteString(), prefix, 3));
    }

    @Test
    public void aesCtrHmacKeyParsed() throws Exception {
        var key = (aead.AesCtrHmacAeadKey) aesParser.parseKey(
                new ProtoKeySerialization(AES, aes(24, 20, 12).build().toByteString(), TINK, 3));
        var p = key.parameters;
        // Key sizes 24 and 20 with a 12-byte tag are accepted and copied unchanged into the
        // parameters, together with the TINK variant and id 3.
        assertEquals("24 20 12 SHA256 TINK 3", p.aesKeySizeBytes + " " + p.hmacKeySizeBytes + " " + p.tagSizeBytes
                + " " + p.hashType + " " + p.variant + " " + key.idRequirement);
    }

    @Test
    public void aesCtrHmacChecks() {
        // The baseline of 16-byte keys with tag 10 passes the size checks, so each case changes
        // one thing. Version 1 fails, a 20-byte AES key and a 15-byte HMAC key are invalid
        // parameters, tag 9 fails, and so does the unknown prefix.
        assertThrows(GeneralSecurityException.class, parseAes(aes(16, 16, 10).setVersion(1), TINK));
        assertThrows(InvalidAlgorithmParameterException.class, parseAes(aes(20, 16, 10), TINK));
        assertThrows(InvalidAlgorithmParameterException.class, parseAes(aes(16, 15, 10), TINK));
        assertThrows(GeneralSecurityException.class, parseAes(aes(16, 16, 9), TINK));
        assertThrows(GeneralSecurityException.class, parseAes(aes(16, 16, 10), UNKNOWN_PREFIX));
    }
}

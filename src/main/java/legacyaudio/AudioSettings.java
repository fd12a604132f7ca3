package legacyaudio;

/** Audio attributes of the legacy player, as sent to its listeners. */
public final class AudioSettings {
}

package legacymetadata;

/** Timed metadata of the legacy player, as sent to its listeners. */
public final class Metadata {
}

package legacyextractor;

/**
 * The older player's extractor.
 */
public interface LegacyExtractor {}

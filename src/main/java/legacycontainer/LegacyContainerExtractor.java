package legacycontainer;

import legacyextractor.LegacyExtractor;

/**
 * The older player's extractor for the container format.
 */
public final class LegacyContainerExtractor implements LegacyExtractor {}

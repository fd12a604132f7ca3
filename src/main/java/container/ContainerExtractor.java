package container;

import extractor.Extractor;

/**
 * The extractor for the container format.
 */
public final class ContainerExtractor implements Extractor {}

/*
 * Holds the loader types the older player uses to reach extractor classes by reflection.
 */
package legacyextractor;

import java.lang.reflect.Constructor;

/**
 * The older player's extension loader.
 */
public final class LegacyDefaultExtractorsFactory {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            /**
             * Resolving can fail on a missing class or constructor; the caller handles both
             * exceptions.
             */
            Constructor<? extends LegacyExtractor> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}

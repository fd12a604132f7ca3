package legacyextractor;

import java.lang.reflect.Constructor;

/**
 * The older player's extractor order and extension loader.
 */
public final class LegacyDefaultExtractorsFactory {
    // File types in the order their extractors are tried; this tree has only the container one.
    public static final int[] DEFAULT_EXTRACTOR_ORDER = {0};

    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor<? extends LegacyExtractor> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}

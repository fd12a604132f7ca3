package extractor;

import java.lang.reflect.Constructor;

/**
 * Holds the extractor order and the loader of optional extension extractors.
 */
public final class DefaultExtractorsFactory {
    // File types in the order their extractors are tried; this tree has only the container one.
    public static final int[] DEFAULT_EXTRACTOR_ORDER = {0};

    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor<? extends Extractor> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}

/*
 * Declares a supplier of extension extractor constructors; it throws when the extension class or
 * its constructor is absent.
 */
package extractor;

import java.lang.reflect.Constructor;

/**
 * Holds the loader of optional extension extractors.
 */
public final class DefaultExtractorsFactory {
    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor<? extends Extractor> getConstructor() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}

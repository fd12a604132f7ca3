package unnamed;

/** A host API that tells Dart its current status. */
public interface StatusHostApi {
    Object isEnabled();
}

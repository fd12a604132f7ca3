package fb;

/** A plugin entry kept per app. */
public final class m_2 {
}

package n5;

/** Where events go: the name of a transport backend. */
public final class s_2 {
    public final String backendName;

    public s_2(String backendName) {
        this.backendName = backendName;
    }

    public String b() {
        return backendName;
    }
}

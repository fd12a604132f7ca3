package ba;

/** Joins parts with a separator. */
public final class e_2 {
    private final String separator;

    private e_2(String separator) {
        this.separator = separator;
    }

    public static e_2 d(String separator) {
        return new e_2(separator);
    }

    public String b(Iterable<?> parts) {
        StringBuilder text = new StringBuilder();
        String before = "";
        for (Object part : parts) {
            text.append(before).append(part);
            before = separator;
        }
        return text.toString();
    }
}

package y5;

/** The legacy player. */
public class z_2 {
    public static int e0;
}

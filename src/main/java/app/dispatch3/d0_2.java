package app.dispatch3;

/** The callback of one transport schedule call. */
public class d0_2 {
}

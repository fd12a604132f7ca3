package app.common;

import java.util.Random;

/** One random source for the app. */
public final class SharedRandom {
    public static final Random RANDOM = new Random();
}

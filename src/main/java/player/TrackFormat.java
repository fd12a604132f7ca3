package player;

/**
 * A media format (type only here).
 */
public class TrackFormat {}

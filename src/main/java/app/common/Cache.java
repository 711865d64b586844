package app.common;

/** The cache a Session works with. */
public class Cache {
}

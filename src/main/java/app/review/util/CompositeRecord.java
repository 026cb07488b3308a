package app.review.util;

/** A record made of parts, iterated in order. */
public interface CompositeRecord extends Iterable {
}

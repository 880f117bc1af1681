/*
 * Generic two-argument function type that maps a pair of inputs to a single result.
 */
package functional;

public interface BinaryFunction<P1, P2, R> {
    R apply(P1 first, P2 second);
}

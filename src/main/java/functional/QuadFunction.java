/*
 * Generic type with four input parameters and a result parameter, declaring no methods.
 */
package functional;

public interface QuadFunction<P1, P2, P3, P4, R> {

}

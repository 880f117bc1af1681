/*
 * A mutable box holding one int, starting at zero, that code can share and update.
 */
package utils;

public final class IntHolder {
    public int value;

    public IntHolder() {
    }
}

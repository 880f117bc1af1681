/*
 * A BinaryFunction that ignores both arguments and always returns null.
 */
package app.animals.ui;

import functional.BinaryFunction;

public final class NullBinaryFunction implements BinaryFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        return null;
    }
}

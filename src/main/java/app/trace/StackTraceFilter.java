/*
 * Contract for turning one array of stack frames into another array.
 */
package app.trace;

public interface StackTraceFilter {

    StackTraceElement[] filter(StackTraceElement[] frames);
}

/*
 * A unit of work run by calling execute, which takes no arguments and returns nothing.
 */
package app.load;

public interface Task {

    void execute();
}

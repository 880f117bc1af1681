/*
 * Supplies the OpenHelper that a database uses to open its underlying storage.
 */
package app.room;

import helper.OpenHelper;

public interface OpenHelperProvider {
    OpenHelper openHelper();
}

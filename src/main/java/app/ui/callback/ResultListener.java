/*
 * Single-method callback that receives an r_2 result.
 */
package app.ui.callback;

import E4.r_2;

public interface ResultListener {
    void onResult(r_2 result);
}

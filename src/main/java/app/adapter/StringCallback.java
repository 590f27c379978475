/*
 * Single-method callback that receives a non-null String value from its caller.
 */
package app.adapter;

import androidx.annotation.NonNull;

public interface StringCallback {
    void onValue(@NonNull String value);
}

package app.remote;

import android.os.IInterface;

/**
 * Binder interface for inter-process communication.
 */
public interface RemoteInterface extends IInterface {
}

/*
 * Exposes a caller-assigned binder as the remote interface.
 */
package app.remote;

import android.os.IBinder;

public final class RemoteProxy implements RemoteInterface {
    /**
     * Stays null until assigned, and asBinder returns it unchanged.
     */
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}

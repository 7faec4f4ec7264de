package app.remote;

import android.os.Binder;

/**
 * Binder-backed stub implementing the remote interface.
 */
public abstract class RemoteStub extends Binder implements RemoteInterface {

    /**
     * Zero sits below Binder.FIRST_CALL_TRANSACTION, the lowest code for user-defined calls.
     */
    public static final int DEFAULT_CODE = 0;

}

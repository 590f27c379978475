/*
 * Backend factory that ignores each request and returns the one backend given at construction.
 */
package threads;

import backend.Backend;
import backend.BackendRequest;

public final class ConstantProvider implements Backend.BackendFactory {
    public final Backend delegate;

    @Override
    public final Backend create(BackendRequest backendRequest) {
        return this.delegate;
    }

    public ConstantProvider(Backend backend) {
        this.delegate = backend;
    }
}

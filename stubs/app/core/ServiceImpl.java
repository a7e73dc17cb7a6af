// Stand-in for the SDK's service built from a service config.
package app.core;

import core.ServiceConfig;

public class ServiceImpl {
    public final ServiceConfig config;

    public ServiceImpl(ServiceConfig config) {
        this.config = config;
    }
}

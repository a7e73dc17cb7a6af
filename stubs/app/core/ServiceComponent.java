// Stand-in for the SDK's service component: the host it belongs to.
package app.core;

public abstract class ServiceComponent {
    public final ServiceHost host;

    public ServiceComponent(ServiceHost host) {
        this.host = host;
    }
}

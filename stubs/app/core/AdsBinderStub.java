// Stand-in for the ads SDK's binder stub base: Play services' stub base under the name the signal callback uses.
package app.core;

public abstract class AdsBinderStub extends BinderBase2 {
    protected AdsBinderStub(String descriptor) {
        super(descriptor);
    }
}

// Stand-in for the consent SDK's entry point: one consent information per process.
package core;

import android.content.Context;

public final class ConsentPlatform {
    private static ConsentPlatform component;
    private final ConsentInfo consentInformation = new ConsentInformationImpl();

    public static synchronized ConsentPlatform getComponent(Context context) {
        if (component == null) {
            component = new ConsentPlatform();
        }
        return component;
    }

    public ConsentInfo getConsentInformation() {
        return consentInformation;
    }
}

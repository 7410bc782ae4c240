// Stand-in for the consent SDK's per-application component: it holds the provider of the app's
// ConsentInfo and the executor that runs service work on the main thread, later, like a service answer.
package consentsdk;

import android.app.Application;
import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class SdkComponent {
    private static final Map<Application, SdkComponent> components = new WeakHashMap<>();

    public final Application application;
    public final Provider consentInfoProvider;
    public final Executor executor;

    private SdkComponent(Application application) {
        this.application = application;
        this.consentInfoProvider = new Provider(this);
        this.executor = MainThread.handler::post;
    }

    // One component per application.
    public static synchronized SdkComponent from(Context context) {
        Application application = (Application) context.getApplicationContext();
        SdkComponent component = components.get(application);
        if (component == null) {
            component = new SdkComponent(application);
            components.put(application, component);
        }
        return component;
    }
}

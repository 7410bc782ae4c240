// Stand-in for the consent SDK's lazy provider of ConsentInformation: get() gives its component's one ConsentInfo.
package consentsdk;

public final class Provider {
    private final SdkComponent component;
    private ConsentInfo info;

    public Provider(SdkComponent component) {
        this.component = component;
    }

    public synchronized ConsentInfo get() {
        if (info == null) {
            info = new ConsentInfo(component);
        }
        return info;
    }
}

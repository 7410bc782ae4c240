// Stand-in for Google Mobile Ads' AdSize: only the standard 320x50 dp banner is used.
package adsapi;

public final class BannerSize {
    public static final BannerSize STANDARD = new BannerSize(320, 50);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

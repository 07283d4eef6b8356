/*
 * Host callback for banners: the request events plus being shown.
 */
package t0;

public interface BannerCallback extends RequestCallback {
    void onShowAd();
}

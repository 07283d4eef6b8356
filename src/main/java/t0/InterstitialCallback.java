/*
 * Host callback for interstitials: the request events plus shown and closed.
 */
package t0;

public interface InterstitialCallback extends RequestCallback {
    void onShowAd();

    void onCloseAd();
}

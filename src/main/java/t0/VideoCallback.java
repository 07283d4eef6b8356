/*
 * Host callback for rewarded video: the request events plus start, completion, reward and close.
 */
package t0;

public interface VideoCallback extends RequestCallback {
    void onVideoStarted();

    void onVideoCompleted();

    void onVideoRewarded(String rewardName);

    void onCloseVideoAd();
}

/*
 * Parent of the three format callbacks; AdapterBase takes its type parameter from it.
 */
package t0;

/** What every ad format's base tells the host. */
public interface RequestCallback {
    void onRequestAdSuccess();

    void onRequestAdFail(String error);

    void onClickAd();
}

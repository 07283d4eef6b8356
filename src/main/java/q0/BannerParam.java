/*
 * Banner request options; it has no fields.
 */
package q0;

public class BannerParam {
}

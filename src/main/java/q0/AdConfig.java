/*
 * Platform id plus the raw ad-id string, such as "mytarget,1001" in the tests.
 */
package q0;

public class AdConfig {
    public int platId;
    public String adIdVals;
}

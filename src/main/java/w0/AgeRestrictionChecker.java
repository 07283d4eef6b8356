/*
 * Holds a single static flag that is not saved anywhere, so it is false again after the process
 * restarts.
 */
package w0;

/** What the app's age gate last set; false until it is set. */
public class AgeRestrictionChecker {
    private static boolean ageRestrictedUser;

    public static void setAgeRestrictedUser(boolean value) {
        ageRestrictedUser = value;
    }

    public static boolean isAgeRestrictedUser() {
        return ageRestrictedUser;
    }
}

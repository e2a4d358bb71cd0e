/*
 * Reports the current loader target; getCurrentTarget always returns the fixed string "fabric".
 */
package architectury_inject_akm_01_common_863de49b0249402c8c4fbc098e96cb10_1cfad9d6f5af7a045f090461cae505cd8b73e66c9bb6d99cb509854a1aca44c8akm_0120devjar;

public final class PlatformMethods {

    public static java.lang.String getCurrentTarget() {
        return "fabric";
    }
}

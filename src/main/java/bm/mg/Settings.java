/*
 * Holds one text value and three flags; one constructor sets the first two flags, and the other
 * sets only the third.
 */
package bm.mg;

// параметры настройки
final class Settings {
    public Settings(String text, boolean b1, boolean b2) {
        utext = text;
        b1_b = b1;
        b2_b = b2;
    }

    public Settings(String text, boolean b3) {
        utext = text;
        b3_b = b3;
    }

    String utext = "";

    boolean b1_b = false;
    boolean b2_b = false;
    boolean b3_b = false;
}

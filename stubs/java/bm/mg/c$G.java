package bm.mg;

/**
 * Stand-in for the program's string decoder, which is not in the source.
 * It decodes nothing: it hands back its argument unchanged.
 */
final class c$G {

    static String ꚲ(String s) {
        return s;
    }
}

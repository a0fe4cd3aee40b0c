/*
 * Exposes one permission name as a string constant that code can reference.
 */
package dev.obvodor.quran.audio;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="dev.obvodor.quran.audio.permission.C2D_MESSAGE";
    }
}

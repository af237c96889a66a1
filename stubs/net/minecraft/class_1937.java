// Stand-in for Minecraft's World: its time, side and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public boolean field_9236;
    public long time;
    public final List<class_3414> sounds = new ArrayList<>();

    public long method_8510() {
        return time;
    }

    /**
     * Each sound method only records the sound, ignoring side, position, volume and pitch, unlike
     * Minecraft's World.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound,
            class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category,
            float volume, float pitch) {
        sounds.add(sound);
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_3414 sound,
            class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }
}

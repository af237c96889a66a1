// Stand-in for Minecraft's Item; the mod's item gives each of these methods its body.
package net.minecraft;

public abstract class class_1792 {
    public class_1792(class_1793 settings) {
    }

    public abstract boolean method_7886(class_1799 stack);

    public abstract class_1799 method_7854();

    public abstract class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand);

    public abstract void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot);

    public abstract boolean method_58405(class_1799 stack, class_2680 state);

    public abstract float method_58404(class_1799 stack, class_2680 state);

    public abstract boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos,
            class_1309 miner);

    // Stand-in for Minecraft's Item.Settings.
    public static class class_1793 {
        /**
         * These settings methods ignore their arguments and return this, whereas Minecraft's
         * Item.Settings records each value.
         */
        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            return this;
        }

        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            return this;
        }
    }
}

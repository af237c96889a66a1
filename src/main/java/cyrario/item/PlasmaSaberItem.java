/*
 * Defines the saber item: fixed combat values, mining of any block at speed 1000, and a timed
 * shield. Using the item where field_9236 is false writes PlasmaBlocking=true and the current
 * world time into the stack's custom data. Inventory ticks for a player holder clear the flag 200
 * ticks later, and another use is refused until 400 ticks have passed. isBlocking exposes the flag
 * to other code, and every read and write of the two keys goes through getCustomData and
 * setCustomData.
 */
package cyrario.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9886;

public class PlasmaSaberItem extends class_1792 {
    /**
     * Passed with ATTACK_SPEED and class_9886.field_52590 into the settings in the constructor, so
     * it is the same for every stack.
     */
    private static final float EXTRA_DAMAGE = 58.0f;
    private static final float ATTACK_SPEED = -2.4f;

    private static final String BLOCKING_KEY = "PlasmaBlocking";
    private static final String LAST_ACTIVATION_KEY = "LastActivation";

    private static final int BLOCKING_DURATION_TICKS = 200; // 10 seconds
    /**
     * The cooldown message rounds up to whole seconds, so 400 ticks reads as 20 seconds.
     */
    private static final int COOLDOWN_TICKS = 400;

    public PlasmaSaberItem(class_1792.class_1793 settings) {
        super(settings.method_66333(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Only this branch changes state or sends messages; otherwise the method goes straight to
        // returning field_5812.
        if (!world.field_9236) {
            long currentTime = world.method_8510();
            class_2487 nbt = getCustomData(stack);
            // A fresh stack, with no LastActivation, is never on cooldown.
            long lastActivation = nbt.method_10537(LAST_ACTIVATION_KEY).orElse(0L);

            // Example: activated at tick 1000 and used again at 1300, the gap of 300 is under 400,
            // so 100 ticks remain, shown as (100 + 19) / 20 = 5 seconds; at 1400 the gap is 400
            // and the use succeeds.
            boolean isOnCooldown = nbt.method_10537(LAST_ACTIVATION_KEY).isPresent()
                    && (currentTime - lastActivation) < COOLDOWN_TICKS;

            if (isOnCooldown) {
                // Rounds up: 400 ticks left show 20 seconds, 1 to 20 ticks show 1.
                long remainingCooldown = COOLDOWN_TICKS - (currentTime - lastActivation);
                user.method_7353(class_2561.method_43470("Plasma shield on cooldown: " + ((remainingCooldown + 19) / 20) + " seconds"),
                        true);
                return class_1269.field_5814;
            }

            // Both keys are rewritten together, so the shield and the cooldown start from the same
            // tick: the shield ends after 200 ticks while use stays locked until 400.
            nbt.method_10556(BLOCKING_KEY, true);
            nbt.method_10544(LAST_ACTIVATION_KEY, currentTime);
            setCustomData(stack, nbt);

            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14703, class_3419.field_15248, 1.0f, 2.0f);

            user.method_7353(class_2561.method_43470("Plasma shield activated for 10 seconds!"), true);
        }

        return class_1269.field_5812;
    }

    @Override
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {
        if (entity instanceof class_1657) {
            class_2487 nbt = getCustomData(stack);
            if (nbt.method_10577(BLOCKING_KEY).orElse(false)) {
                long currentTime = world.method_8510();
                // A missing timestamp reads as 0, so a set flag is cleared as soon as world time
                // reaches 200.
                long lastActivation = nbt.method_10537(LAST_ACTIVATION_KEY).orElse(0L);

                if (currentTime - lastActivation >= BLOCKING_DURATION_TICKS) {
                    nbt.method_10556(BLOCKING_KEY, false);
                    setCustomData(stack, nbt);

                    world.method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                            class_3417.field_19344, class_3419.field_15248, 0.5f, 0.8f);
                }
            }
        }
    }

    @Override
    public boolean method_58405(class_1799 stack, class_2680 state) {
        // Can mine every block
        return true;
    }

    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        // Very high mining speed
        return 1000.0f;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Play a sound when mining
        if (!world.field_9236) {
            world.method_8396(null, pos, class_3417.field_15081,
                    class_3419.field_15245, 0.3f, 2.0f);
        }
        return true;
    }

    public static boolean isBlocking(class_1799 stack) {
        // Null or empty stacks, and stacks without the flag, count as not blocking.
        if (stack == null || stack.method_7960())
            return false;
        return getCustomData(stack).method_10577(BLOCKING_KEY).orElse(false);
    }

    private static class_2487 getCustomData(class_1799 stack) {
        // When the stack has no custom data, reads from class_9279.field_49302 instead.
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
    }

    private static void setCustomData(class_1799 stack, class_2487 nbt) {
        // Replaces the whole custom data component with one wrapping nbt.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
    }
}

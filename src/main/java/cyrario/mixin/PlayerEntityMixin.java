/*
 * Hooks the start of class_1657.method_64397 so a player holding a saber with its shield flag set
 * ignores hits whose entity from source.method_5526 is one of three projectile types. It checks
 * the main hand, then the off hand, through PlasmaSaberItem.isBlocking. On a match it plays a
 * sound, shows a message and sets the return to false, which cancels the original method. Any
 * other hit, or a player without an active saber, falls through unchanged.
 */
package cyrario.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import cyrario.item.PlasmaSaberItem;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void plasmaSaber$blockRangedAttacks(class_3218 world, class_1282 source, float amount,
            CallbackInfoReturnable<Boolean> cir) {
        // Cast through Object because the mixin class is not a class_1657 subtype when compiled.
        class_1657 player = (class_1657) (Object) this;

        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        class_1799 offHand = player.method_5998(class_1268.field_5810);
        boolean hasActivePlasmaSaber = false;

        if (mainHand.method_7909() instanceof PlasmaSaberItem && PlasmaSaberItem.isBlocking(mainHand)) {
            hasActivePlasmaSaber = true;
        } else if (offHand.method_7909() instanceof PlasmaSaberItem && PlasmaSaberItem.isBlocking(offHand)) {
            hasActivePlasmaSaber = true;
        }

        if (hasActivePlasmaSaber) {
            // A null entity fails every instanceof below, so such hits are never blocked.
            class_1297 sourceEntity = source.method_5526();
            boolean isRangedAttack = sourceEntity instanceof class_1676 ||
                    sourceEntity instanceof class_1667 ||
                    sourceEntity instanceof class_3857;

            if (isRangedAttack) {
                world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_15150, class_3419.field_15248, 1.0f, 1.2f);

                player.method_7353(class_2561.method_43470("Plasma shield blocked ranged attack!"), true);

                cir.setReturnValue(false);
            }
        }
    }
}

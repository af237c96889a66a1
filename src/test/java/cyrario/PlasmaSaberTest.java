/*
 * Checks the plasma saber item after a single Knot launch in @BeforeAll runs the mod's entrypoints
 * and fills the Combat tab. The saber is then read from the item registry into a shared field.
 * Helpers make a player holding a fresh saber stack, and a world with field_9236 set as the client
 * side, while class_3218 serves as the server world. Tests call the item's methods directly and
 * check the recorded sounds, player messages and PlasmaSaberItem.isBlocking.
 */
package cyrario;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cyrario.item.PlasmaSaberItem;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

class PlasmaSaberTest {
    static class_1792 saber;

    @BeforeAll
    static void start() throws Exception {
        Knot.main(new String[0]);
        // Read only after Knot.main, because the registry is filled by the mod's entrypoint; an
        // absent entry leaves saber null.
        saber = class_7923.field_41178.entries.get(class_2960.method_60655("plasma-saber", "cyrario"));
    }

    static class_1657 holdingSaber() {
        class_1657 player = new class_1657();
        // field_5808 has ordinal 0, so method_5998 returns this stack for that hand.
        player.hands[0] = new class_1799(saber);
        return player;
    }

    static class_1937 client() {
        class_1937 world = new class_1937();
        world.field_9236 = true;
        return world;
    }

    @Test
    void startRegistersTheSaberAndAddsItToCombat() {
        assertInstanceOf(PlasmaSaberItem.class, saber);
        // The saber must be the only Combat entry, added exactly once.
        assertEquals(List.of(saber), Knot.combat.items);
    }

    @Test
    void clientStartRuns() {
        assertTrue(Knot.entrypoints.stream().anyMatch(e -> e instanceof PlasmaSaberClient));
    }

    @Test
    void useActivatesTheShieldOnTheServerOnlyThenRefusesUntilTheCooldownEnds() {
        class_3218 world = new class_3218();
        class_1657 player = holdingSaber();
        assertEquals(class_1269.field_5812, saber.method_7836(world, player, class_1268.field_5808));
        assertTrue(PlasmaSaberItem.isBlocking(player.hands[0]));
        assertEquals(List.of(class_3417.field_14703), world.sounds);
        // Use happened at tick 0; at 381 it is refused with 1 second reported, and at 400 it
        // succeeds again.
        world.time = 381;
        assertEquals(class_1269.field_5814, saber.method_7836(world, player, class_1268.field_5808));
        world.time = 400;
        assertEquals(class_1269.field_5812, saber.method_7836(world, player, class_1268.field_5808));
        assertEquals(List.of("Plasma shield activated for 10 seconds!", "Plasma shield on cooldown: 1 seconds",
                "Plasma shield activated for 10 seconds!"), player.messages);

        // On the client the result matches a server success, yet no shield starts and no message
        // appears.
        player = holdingSaber();
        assertEquals(class_1269.field_5812, saber.method_7836(client(), player, class_1268.field_5808));
        assertFalse(PlasmaSaberItem.isBlocking(player.hands[0]));
        assertTrue(player.messages.isEmpty());
    }

    @Test
    void inventoryTickEndsTheShieldAfter200TicksForPlayersOnly() {
        class_3218 world = new class_3218();
        class_1657 player = holdingSaber();
        class_1799 stack = player.hands[0];
        saber.method_7836(world, player, class_1268.field_5808);
        // Drops the activation sound so only sounds from the ticks below are checked.
        world.sounds.clear();
        world.time = 199;
        saber.method_7888(stack, world, player, null);
        world.time = 200;
        saber.method_7888(stack, world, new class_1309(), null);
        // The player tick at 199 and the non-player tick at 200 must both leave the shield on and
        // silent.
        assertTrue(PlasmaSaberItem.isBlocking(stack) && world.sounds.isEmpty());
        saber.method_7888(stack, world, player, null);
        assertFalse(PlasmaSaberItem.isBlocking(stack));
        assertEquals(List.of(class_3417.field_19344), world.sounds);
    }

    @Test
    void minesEveryBlockFastWithASoundOnTheServerOnly() {
        class_1799 stack = new class_1799(saber);
        class_2680 state = new class_2680();
        assertTrue(saber.method_58405(stack, state));
        // Any block state counts as suitable and is mined at one fixed speed.
        assertEquals(1000.0f, saber.method_58404(stack, state));
        class_1937 server = new class_3218(), client = client();
        assertTrue(saber.method_7879(stack, server, state, new class_2338(), null));
        saber.method_7879(stack, client, state, new class_2338(), null);
        assertEquals(List.of(class_3417.field_15081), server.sounds);
        assertTrue(client.sounds.isEmpty());
    }

    @Test
    void glintsAndOnlyRealStacksBlock() {
        assertTrue(saber.method_7886(new class_1799(saber)));
        assertSame(saber, saber.method_7854().method_7909());
        assertFalse(PlasmaSaberItem.isBlocking(null));
        assertFalse(PlasmaSaberItem.isBlocking(new class_1799(null)));
    }
}

/*
 * Client-only entry point whose startup hook is empty, so it adds no behaviour.
 */
package cyrario;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class PlasmaSaberClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
    }
}

// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.Consumer;
import net.minecraft.class_310;

public class ClientTickEvents {
    public static final ClientTickEvents END_CLIENT_TICK = new ClientTickEvents();
    private Consumer<class_310> listeners = client -> { };

    public void register(Consumer<class_310> listener) {
        listeners = listeners.andThen(listener);
    }

    /**
     * Only explicit calls fire it, unlike Fabric's per-tick firing.
     */
    public void run(class_310 client) {
        listeners.accept(client);
    }
}

// Stand-in for Minecraft's PlayerEntity: the stacks in its hands and the messages it was shown.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final class_1799[] hands = { new class_1799(null), new class_1799(null) };
    public final List<String> messages = new ArrayList<>();

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.string());
    }
}

// Stand-in for Minecraft 1.21.4: the /locate command's result message.
package net.minecraft;

import com.mojang.datafixers.util.Pair;

import java.time.Duration;

public class class_3079 {
    public static int method_24499(class_2168 source, class_7066.class_7068<?> result, class_2338 from,
                                   Pair<class_2338, ? extends class_6880<?>> found, String key, boolean absoluteY, Duration elapsed) {
        class_2338 to = found.getFirst();
        double dx = to.method_10263() - from.method_10263(), dz = to.method_10260() - from.method_10260();
        double dy = absoluteY ? to.method_10264() - from.method_10264() : 0;
        int distance = (int) Math.sqrt(dx * dx + dy * dy + dz * dz);
        String y = absoluteY ? String.valueOf(to.method_10264()) : "~";
        class_5250 coordinates = class_2561.method_43470("[").method_10852(class_2561.method_43469("chat.coordinates", to.method_10263(), y, to.method_10260()))
                .method_10852(class_2561.method_43470("]")).method_27694(s -> s.method_10977(class_124.field_1060)
                        .method_10958(new class_2558(class_2558.class_2559.field_11745, "/tp @s " + to.method_10263() + " " + y + " " + to.method_10260()))
                        .method_10949(new class_2568(class_2568.class_5247.field_24342, class_2561.method_43471("chat.coordinates.tooltip"))));
        source.method_9226(() -> class_2561.method_43469(key, result.method_41176(), coordinates, distance), false);
        return distance;
    }
}

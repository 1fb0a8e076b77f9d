// Stand-in for Minecraft 1.21.4: a registry, ids and keys mapped to values, with tags.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_6862<T>, Optional<class_6885.class_6888<T>>> tags = new HashMap<>();
    private Consumer<class_2378<T>> bootstrap;

    public class_2378(class_5321<? extends class_2378<T>> key, Consumer<class_2378<T>> bootstrap) {
        this.key = key;
        this.bootstrap = bootstrap;
    }

    /**
     * The first lookup runs the bootstrap callback once to fill this stub; nothing here ever
     * freezes the registry, so registering stays allowed at any time, unlike the game, which
     * throws once a registry is frozen.
     */
    private void ensure() {
        Consumer<class_2378<T>> b = bootstrap;
        bootstrap = null;
        if (b != null) b.accept(this);
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), value);
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        if (registry.byId.containsKey(key.method_29177())) throw new IllegalStateException("Duplicate registration of " + key);
        class_6880.class_6883<V> ref = new class_6880.class_6883<>(registry, key, value);
        registry.byId.put(key.method_29177(), ref);
        registry.byValue.put(value, ref);
        registry.tags.clear();
        return value;
    }

    public class_2960 method_10221(T value) {
        ensure();
        class_6880.class_6883<T> ref = byValue.get(value);
        return ref == null ? null : ref.method_40237().method_29177();
    }

    /**
     * An unknown id gives null even where the game's registry has a default entry, such as blocks,
     * for which the game returns that default.
     */
    public T method_10223(class_2960 id) {
        ensure();
        class_6880.class_6883<T> ref = id == null ? null : byId.get(id);
        return ref == null ? null : ref.comp_349();
    }

    public T method_63535(class_2960 id) { return method_10223(id); }

    public T method_29107(class_5321<T> key) { return key == null ? null : method_10223(key.method_29177()); }

    public boolean method_10250(class_2960 id) { return method_10223(id) != null; }

    public Set<class_2960> method_10235() {
        ensure();
        return Collections.unmodifiableSet(byId.keySet());
    }

    public class_6880<T> method_47983(T value) {
        ensure();
        class_6880.class_6883<T> ref = byValue.get(value);
        if (ref == null) throw new IllegalStateException("Unregistered value in " + key.method_29177() + ": " + value);
        return ref;
    }

    public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
        ensure();
        return Optional.ofNullable(key == null ? null : byId.get(key.method_29177()));
    }

    public class_6880.class_6883<T> method_46747(class_5321<T> key) { return method_46746(key).orElseThrow(() -> new IllegalStateException("Missing " + key)); }

    public Stream<class_6880.class_6883<T>> method_42017() {
        ensure();
        return new ArrayList<>(byId.values()).stream();
    }

    public Codec<T> method_39673() {
        return class_2960.field_25139.comapFlatMap(id -> {
            T value = method_10223(id);
            return value == null ? DataResult.error(() -> "Unknown id in " + key.method_29177() + ": " + id) : DataResult.success(value);
        }, this::method_10221);
    }

    public synchronized Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag) {
        ensure();
        return tags.computeIfAbsent(tag, t -> Optional.ofNullable(resolve(t.comp_327(), new HashSet<>())).map(l -> new class_6885.class_6888<>(t, l)));
    }

    /**
     * Tags come from JSON files on the classpath on first request and stay cached until the next
     * registration; ids not registered are skipped silently, whereas the game binds tags from data
     * packs and fails on a missing required entry.
     */
    private List<class_6880<T>> resolve(class_2960 tag, Set<class_2960> seen) {
        String path = "data/" + tag.method_12836() + "/tags/" + key.method_29177().method_12832() + "/" + tag.method_12832() + ".json";
        List<class_6880<T>> out = new ArrayList<>();
        boolean found = false;
        if (!seen.add(tag)) return out;
        try {
            for (URL url : Collections.list(class_2378.class.getClassLoader().getResources(path))) {
                found = true;
                try (Reader reader = new InputStreamReader(url.openStream())) {
                    for (JsonElement e : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String id = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        List<class_6880<T>> sub = id.startsWith("#") ? resolve(class_2960.method_60654(id.substring(1)), seen) : null;
                        if (sub != null) out.addAll(sub);
                        else if (byId.containsKey(class_2960.method_60654(id))) out.add(byId.get(class_2960.method_60654(id)));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read tag " + path, e);
        }
        return found ? out : null;
    }

    public Iterator<T> iterator() {
        ensure();
        return byId.values().stream().map(class_6880.class_6883::comp_349).toList().iterator();
    }
}

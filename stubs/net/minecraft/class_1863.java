// Stand-in for Minecraft 1.21.4: recipe manager holding the recipes of the data files.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Recipes here come from scanning every classpath root named data, in jar or folder form, rather
 * than from Minecraft's resource reload, and are kept in load order keyed by id.
 */
public class class_1863 {
    private static final Logger LOGGER = LoggerFactory.getLogger("RecipeManager");
    private static final Pattern RECIPE_FILE = Pattern.compile("data/([a-z0-9_.-]+)/recipe/(.+)\\.json");
    /**
     * Only one property-set key maps to a recipe type here, so method_64678 gives an empty set for
     * any other key; Minecraft fills several sets, one per cooking station input.
     */
    private static final Map<class_5321<class_10290>, class_3956<?>> PROPERTY_SETS = Map.of(class_10290.field_54653, class_3956.field_17549);
    private final Map<class_2960, class_8786<?>> recipes = new LinkedHashMap<>();
    private final Map<class_5321<class_10290>, class_10290> propertySets = new HashMap<>();

    static {
        class_2378.method_10230(class_7923.field_41189, class_2960.method_60656("campfire_cooking"), class_3920.SERIALIZER);
    }

    public void load(ClassLoader loader) {
        walk(loader, this::accept);
    }

    public interface Sink {
        void accept(String name, InputStream in) throws IOException;
    }

    public static void walk(ClassLoader loader, Sink sink) {
        try {
            Enumeration<URL> roots = loader.getResources("data");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> it = jar.entries(); it.hasMoreElements(); ) {
                        JarEntry e = it.nextElement();
                        if (e.getName().startsWith("data/") && !e.isDirectory())
                            try (InputStream in = jar.getInputStream(e)) {
                                sink.accept(e.getName(), in);
                            }
                    }
                } else if ("file".equals(url.getProtocol())) {
                    Path data = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(data)) {
                        for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                            try (InputStream in = Files.newInputStream(p)) {
                                sink.accept("data/" + data.relativize(p).toString().replace('\\', '/'), in);
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private void accept(String name, InputStream in) throws IOException {
        Matcher m = RECIPE_FILE.matcher(name);
        if (!m.matches()) return;
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            add(class_2960.method_43902(m.group(1), m.group(2)), JsonParser.parseReader(r));
        }
    }

    public void add(class_2960 id, JsonElement json) {
        JsonObject obj = json.getAsJsonObject();
        class_2960 type = class_2960.method_60654(obj.get("type").getAsString());
        class_1865<?> serializer = class_7923.field_41189.method_63535(type);
        if (serializer == null) {
            LOGGER.warn("Skipping recipe {}: unknown type {}", id, type);
            return;
        }
        DataResult<? extends class_1860<?>> result = serializer.method_53736().codec().parse(JsonOps.INSTANCE, obj);
        result.result().ifPresentOrElse(
            r -> {
                recipes.put(id, new class_8786<>(id, r));
                propertySets.clear();
            },
            () -> LOGGER.error("Couldn't parse recipe {}: {}", id, result.error().map(DataResult.Error::message).orElse("?")));
    }

    public class_10290 method_64678(class_5321<class_10290> key) {
        return propertySets.computeIfAbsent(key, k -> {
            Set<class_1792> items = new HashSet<>();
            for (class_8786<?> holder : recipes.values()) {
                if (holder.comp_1933().method_17716() != PROPERTY_SETS.get(k) || !(holder.comp_1933() instanceof class_3920 r)) continue;
                for (class_1792 item : class_7923.field_41178) if (r.input().method_8093(new class_1799(item))) items.add(item);
            }
            return new class_10290(items);
        });
    }

    public Collection<class_8786<?>> method_8126() {
        return Collections.unmodifiableCollection(recipes.values());
    }

    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> Optional<class_8786<T>> method_8132(class_3956<T> type, I input, class_1937 level) {
        for (class_8786<?> holder : recipes.values()) {
            if (holder.comp_1933().method_17716() == type && ((T) holder.comp_1933()).method_8115(input, level))
                return Optional.of((class_8786<T>) holder);
        }
        return Optional.empty();
    }
}

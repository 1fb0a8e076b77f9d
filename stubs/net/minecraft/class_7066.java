// Stand-in for Minecraft 1.21.4: resource-or-tag key argument.
package net.minecraft;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.datafixers.util.Either;
import java.util.function.Predicate;
/**
 * No suggestions are offered, unlike the game, which suggests registry ids and tags.
 */
public class class_7066<T> implements ArgumentType<class_7066.class_7068<T>> {
    private final class_5321<? extends class_2378<T>> registry;
    private class_7066(class_5321<? extends class_2378<T>> registry) {
        this.registry = registry;
    }
    public static <T> class_7066<T> method_41170(class_5321<? extends class_2378<T>> registry) {
        return new class_7066<>(registry);
    }
    @SuppressWarnings("unchecked")
    public static <T> class_7068<T> method_41166(CommandContext<class_2168> ctx, String name, class_5321<class_2378<T>> registry,
                                                DynamicCommandExceptionType invalid) throws CommandSyntaxException {
        class_7068<?> result = ctx.getArgument(name, class_7068.class);
        if (!result.registry().equals(registry)) throw invalid.create(result.method_41176());
        return (class_7068<T>) result;
    }
    @Override
    public class_7068<T> parse(StringReader reader) throws CommandSyntaxException {
        boolean tag = reader.canRead() && reader.peek() == '#';
        if (tag) reader.skip();
        int start = reader.getCursor();
        while (reader.canRead() && "abcdefghijklmnopqrstuvwxyz0123456789_-.:/".indexOf(reader.peek()) >= 0) reader.skip();
        class_2960 id = class_3485.id(reader.getString().substring(start, reader.getCursor()));
        return tag ? new TagResult<>(class_6862.method_40092(registry, id), registry) : new KeyResult<>(class_5321.method_29179(registry, id), registry);
    }
    public interface class_7068<T> extends Predicate<class_6880<T>> {
        Either<class_5321<T>, class_6862<T>> method_41173();
        String method_41176();
        class_5321<?> registry();
    }
    record KeyResult<T>(class_5321<T> key, class_5321<?> registry) implements class_7068<T> {
        public Either<class_5321<T>, class_6862<T>> method_41173() { return Either.left(key); }
        public String method_41176() { return key.method_29177().toString(); }
        public boolean test(class_6880<T> holder) { return holder.method_40225(key); }
    }
    record TagResult<T>(class_6862<T> tag, class_5321<?> registry) implements class_7068<T> {
        public Either<class_5321<T>, class_6862<T>> method_41173() { return Either.right(tag); }
        public String method_41176() { return "#" + tag.comp_327(); }
        public boolean test(class_6880<T> holder) { return holder.method_40220(tag); }
    }
}

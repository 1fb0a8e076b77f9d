// Stand-in for the mod loader: a java agent that boots Mixin and applies the mod's mixins as classes load.
package net.fabricmc.loader;

import java.io.PrintStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private static final Set<String> GENERATED = ConcurrentHashMap.newKeySet();

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        PrintStream err = System.err;
        MixinBootstrap.init();
        Mixins.addConfiguration(ModMetadata.get().mixins());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = MixinService.transformerFactory.createTransformer();
        // Mixin makes new classes (a mixin's anonymous classes) that no file holds: define them beside their target.
        instrumentation.redefineModule(Object.class.getModule(), Set.of(), Map.of(),
                Map.of("java.lang", Set.of(MixinAgent.class.getModule())), Set.of(), Map.of());
        Method defineClass = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class);
        defineClass.setAccessible(true);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                // Only game classes and the mod's mixin package pass through Mixin, and every
                // other class loads unchanged, whereas the mod loader offers the classes it loads
                // to Mixin.
                if (name == null || !(name.startsWith("net/minecraft/") || name.startsWith("com/syvotor/bignay/mixin/"))) return null;
                try {
                    byte[] result = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    // Loading the target without initializing it is what runs the agent's
                    // transformer on it now, instead of when the game would first load that class.
                    ClassReader reader = new ClassReader(result);
                    char[] buf = new char[reader.getMaxStringLength()];
                    for (int i = 1; i < reader.getItemCount(); i++) {
                        int offset = reader.getItem(i);
                        if (offset == 0 || reader.readByte(offset - 1) != 7) continue;
                        String ref = reader.readUTF8(offset, buf);
                        if (ref.contains("$Anonymous$") && GENERATED.add(ref)) {
                            byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), ref.replace('/', '.'));
                            if (generated != null) defineClass.invoke(loader, ref.replace('/', '.'), generated, 0, generated.length);
                        }
                    }
                    return result;
                } catch (Throwable t) {
                    // The JVM would swallow this: a mixin that fails must stop the game.
                    err.println("Mixin failed on " + name + ": " + t);
                    t.printStackTrace(err);
                    err.flush();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }
}

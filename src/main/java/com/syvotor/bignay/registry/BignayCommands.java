/*
 * Gathers the mod's command registrations behind one entry point that passes the same brigadier
 * dispatcher to six command classes in a fixed order.
 */
package com.syvotor.bignay.registry;

import com.mojang.brigadier.CommandDispatcher;
import com.syvotor.bignay.world.commands.LocateBlockCommand;
import com.syvotor.bignay.world.commands.LocateEntityCommand;
import com.syvotor.bignay.world.commands.LocateStructureCommand;
import com.syvotor.bignay.world.commands.NameCommand;
import com.syvotor.bignay.world.commands.alias.AliasCommand;
import com.syvotor.bignay.world.commands.reply.ReplyCommand;

import net.minecraft.class_2168;

public class BignayCommands {
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // The alias, name and reply commands go in first, each adding its own nodes to the shared
        // dispatcher.
        AliasCommand.register(dispatcher);
        NameCommand.register(dispatcher);
        ReplyCommand.register(dispatcher);

        // The three locate commands follow, registered on the same dispatcher after the
        // chat-related ones.
        LocateBlockCommand.register(dispatcher);
        LocateEntityCommand.register(dispatcher);
        LocateStructureCommand.register(dispatcher);
    }
}

package com.syvotor.bignay;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.fabricmc.loader.Host;

/**
 * The host booted once for all tests, as the launcher boots it, in a fresh game folder.
 */
public final class TestHost {
    private static Host host;

    private TestHost() {
    }

    public static synchronized Host get() {
        if (host == null) {
            try {
                host = Host.boot(Files.createTempDirectory("bignay-test"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return host;
    }
}

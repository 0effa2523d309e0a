// Stand-in for RxCache 2 io.rx_cache2.internal.RxCache (JitPack only). Only the builder options the
// app's GlobalConfiguration touches are kept; no cache providers are generated.
package io.rx_cache2.internal;

import java.io.File;

public final class RxCache {
    private final File cacheDirectory;
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(Builder builder, File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    public File getCacheDirectory() {
        return cacheDirectory;
    }

    public boolean useExpiredDataIfLoaderNotAvailable() {
        return useExpiredDataIfLoaderNotAvailable;
    }

    public static class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /**
         * Only the directory is taken in this stub; RxCache 2's persistence also requires a
         * JolyglotGenerics serializer as its second argument.
         */
        public RxCache persistence(File cacheDirectory) {
            if (cacheDirectory == null) {
                throw new IllegalArgumentException("cacheDirectory can not be null");
            }
            if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
                throw new IllegalArgumentException("can not create " + cacheDirectory);
            }
            return new RxCache(this, cacheDirectory);
        }
    }
}

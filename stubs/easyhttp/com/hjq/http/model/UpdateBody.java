// Stand-in for EasyHttp 8.x com.hjq.http.model.UpdateBody: a request body streaming a file.
package com.hjq.http.model;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class UpdateBody extends RequestBody {
    private static final MediaType STREAM = MediaType.get("application/octet-stream");

    private final File mFile;
    private final MediaType mMediaType;

    public UpdateBody(File file) {
        this.mFile = file;
        String guessed = URLConnection.guessContentTypeFromName(file.getName());
        MediaType type = guessed == null ? null : MediaType.parse(guessed);
        this.mMediaType = type == null ? STREAM : type;
    }

    @Override
    public MediaType contentType() {
        return mMediaType;
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        try (Source source = Okio.source(mFile)) {
            sink.writeAll(source);
        }
    }
}

package com.mibelia.frame.http.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.greenrobot.eventbus.EventBus;

/**
 * Wraps a ResponseBody and delegates content type and length to it. Reads go through a counting
 * source that posts a DownLoadStateBean on the default EventBus after each read, carrying total
 * length, bytes so far and the tag. With the one-argument constructor the tag is null.
 */
public class ProgressResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private BufferedSource bufferedSource;
    private String tag;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    public ProgressResponseBody(ResponseBody responseBody, String tag) {
        this.responseBody = responseBody;
        this.tag = tag;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Wrapped lazily and only once, so every read of this body shares one counting source.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }

        return bufferedSource;
    }

    // wraps the source so every read posts the current download progress
    private Source source(Source source) {
        return new ForwardingSource(source) {
            // Cumulative across all reads of this source.
            long bytesRead = 0;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long byteRead = super.read(sink, byteCount);

                // End of stream returns -1 and adds nothing. Example: reads of 8192, 2000 and then
                // -1 post 8192, 10192 and 10192.
                bytesRead += byteRead == -1 ? 0 : byteRead;

                // contentLength() is taken from the wrapped body on every read, and OkHttp reports
                // -1 when the length is unknown.
                EventBus.getDefault().post(new DownLoadStateBean(contentLength(), bytesRead, tag));

                return byteRead;
            }
        };
    }

}

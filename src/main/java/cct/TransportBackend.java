/*
 * Holds the read timeout and the JSON data encoder used for sending. It also defines two immutable
 * value types. A request carries the target URL, a body object and an API key. A response carries
 * the status code, a redirect URL and how long to wait before the next request.
 */
package cct;

import java.net.URL;

import jsonencoding.JsonDataEncoder;

/** Sends log batches to the collection endpoint; one request is one HTTP POST. */
public final class TransportBackend {
    public final int readTimeout;
    public final JsonDataEncoder dataEncoder;

    public TransportBackend(int readTimeout, JsonDataEncoder dataEncoder) {
        this.readTimeout = readTimeout;
        this.dataEncoder = dataEncoder;
    }

    public static final class HttpRequest {
        public final URL url;
        public final Object body;
        public final String apiKey;

        public HttpRequest(URL url, Object body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class HttpResponse {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestWaitMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestWaitMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }
}

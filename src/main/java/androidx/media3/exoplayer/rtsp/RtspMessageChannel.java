/*
 * Carries RTSP text over one socket. The constructor starts a daemon thread that reads messages
 * and hands each one to the client's listener, while c writes a message as its lines joined by
 * CRLF. A message is its header lines, then an empty line, then a body if Content-Length is
 * positive. Reading ends at end of stream, or on an I/O error such as the socket being shut by
 * close.
 */
package androidx.media3.exoplayer.rtsp;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The RTSP connection: writes messages, and reads the server's on its own thread. */
public final class RtspMessageChannel implements Closeable {
    private final Socket socket;
    private final d_2.b_2 listener;

    public RtspMessageChannel(Socket socket, d_2.b_2 listener) throws IOException {
        this.socket = socket;
        this.listener = listener;
        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
        Thread receiver = new Thread(() -> {
            try {
                List<String> lines;
                while ((lines = read(reader)) != null) {
                    listener.onRtspMessageReceived(lines);
                }
            } catch (IOException e) {
                // The connection is closed.
            }
        }, "RtspMessageChannel");
        receiver.setDaemon(true);
        receiver.start();
    }

    private static List<String> read(BufferedReader reader) throws IOException {
        List<String> lines = new ArrayList<>();
        String line;
        // Blank lines before the first header are skipped. A blank line after the headers ends the
        // header block.
        while ((line = reader.readLine()) != null && (!line.isEmpty() || lines.isEmpty())) {
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        if (line == null) {
            return null;
        }
        lines.add("");
        // The first line is the request or status line, so only the lines after it are parsed as
        // headers. The builder skips lines without a colon, including the empty line just added.
        String length = new e_2(new e_2.a_2().b(lines.subList(1, lines.size()))).b("Content-Length");
        int size = length == null ? 0 : Integer.parseInt(length);
        if (size > 0) {
            // Content-Length counts bytes: read as ISO-8859-1 (one char per byte), then decode UTF-8.
            char[] body = new char[size];
            for (int read = 0; read < body.length; ) {
                int count = reader.read(body, read, body.length - read);
                // If the stream ends partway through the body, the partial message is dropped and
                // the reader thread stops.
                if (count < 0) {
                    return null;
                }
                read += count;
            }
            lines.add(new String(new String(body).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return lines;
    }

    public void c(List<String> lines) {
        try {
            OutputStream out = socket.getOutputStream();
            out.write(String.join(h_2.h, lines).getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            // A write failure is reported to the client through d_2.b instead of being thrown to
            // the caller.
            d_2.b(listener.this$0, e);
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}

/*
 * Runs one deferred callback chosen by an integer kind, using a target object and an argument
 * fixed at construction. run switches on kind, casts target and argument to the types that case
 * expects, and calls into them; most cases forward a value to a listener or complete a
 * TaskCompletionSource. The largest case parses a received RTSP message given as a list of text
 * lines. A response is matched to its pending request by CSeq and either advances the session or
 * reports an error, while an incoming request is always answered with 405. The fields are final,
 * so each instance repeats the same call every time it runs.
 */
package app.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.media3.exoplayer.rtsp.RtspMediaSource;
import androidx.media3.exoplayer.rtsp.h_2;

import collect.ImmutableSequence;
import ca.p0_2;
import ca.w_2;
import ca.x;

import com.google.firebase.messaging.FirebaseMessaging;

import app.lang.Checks;

import hf.c1_2;

import i2.g_2;
import i2.k_2;
import i2.m_2;
import i2.n_2;
import i2.o_2;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import j1.b0_2;
import j1.t0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.pending.TaskUtil;
import channel.BasicMessageChannel;
import collect.ImmutableList;
import googlemaps.MapMessages;
import messaging.Messenger;
import tasks.TaskCompletionSource;
import util.Assertions;
import video.events.VideoRendererEventListener;

import kc.s_2;

import app.mediaperiod.StreamMediaPeriod;
import l2.e0;
import l2.v_2;

import video.events.VideoSize;
import p1.t_2;

import util.MediaUtil;

import s2.p_2;

import t7.c0;

import app.dispatch3.a1_2;
import app.dispatch3.i0_2;
import app.dispatch3.l_2;
import app.dispatch3.y0_2;

import y1.j_2;

import y5.r0_2;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 1 to 22 have their own case; any other value, including 0 or a negative number, runs
     * the default map tile request.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameters come in the order target, kind, argument, which differs from the field order, so
     * callers must keep that order.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Each kind selects one deferred callback; target is its receiver and argument its payload.
    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                t0_2.c_2 operation = (t0_2.c_2) target;
                j1.f_2.g_2 effect = (j1.f_2.g_2) argument;
                // Both null checks run before the log line, so a null operation or effect throws
                // before operation.c is reached.
                Checks.checkParameterNotNull(operation, "$operation");
                Checks.checkParameterNotNull(effect, "this$0");
                if (b0_2.N(2))
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                operation.c(effect);
                break;
            }
            case 2: {
                t0_2 controller = (t0_2) target;
                t0_2.b_2 operation = (t0_2.b_2) argument;
                Checks.checkParameterNotNull(controller, "this$0");
                Checks.checkParameterNotNull(operation, "$operation");
                // The operation is removed from both b and c, so after this runs it is in neither.
                controller.b.remove(operation);
                controller.c.remove(operation);
                break;
            }
            case 3: {
                i0_2 internalPlayer = (i0_2) target;
                a1_2 playerMessage = (a1_2) argument;
                int ignored = i0_2.n0;
                internalPlayer.getClass();
                try {
                    if (false) {
                        throw (l_2) null;
                    }
                    // A checked l_2 failure is logged and rethrown as a RuntimeException, so it
                    // leaves run on whatever thread executes this runnable.
                    i0_2.d(playerMessage);
                    return;
                } catch (l_2 e) {
                    s1.l_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 4: {
                y0_2.a_2 forwarder = (y0_2.a_2) target;
                Pair pair = (Pair) argument;
                // pair.first must be an Integer and pair.second a v_2.b_2; any other content
                // throws ClassCastException here.
                forwarder.this$0.h.n0((Integer) pair.first, (v_2.b_2) pair.second);
                break;
            }
            case 5: {
                j_2.a_2 eventDispatcher = (j_2.a_2) target;
                decoder.DecoderStats counters = (decoder.DecoderStats) argument;
                eventDispatcher.getClass();
                int ignored = MediaUtil.sdkInt;
                eventDispatcher.b.J(counters);
                break;
            }
            case 6: {
                d2.b_2.b_3 dispatcher = (d2.b_2.b_3) target;
                Uri uri = (Uri) argument;
                // z is cleared before d is called, so d sees it as false.
                dispatcher.z = false;
                dispatcher.d(uri);
                break;
            }
            case 7: {
                androidx.media3.exoplayer.rtsp.d_2.b_2 dispatcher = (androidx.media3.exoplayer.rtsp.d_2.b_2) target;
                List list = (List) argument;
                androidx.media3.exoplayer.rtsp.d_2 message = dispatcher.this$0;
                // The raw lines are handed to d_2.c before any parsing, so they reach it even when
                // parsing below throws.
                androidx.media3.exoplayer.rtsp.d_2.c(message, list);
                Pattern requestPattern = h_2.a;
                CharSequence firstLine = (CharSequence) list.get(0);
                Pattern pattern = h_2.b;
                // Only a first line that matches h_2.b counts as a response; anything else goes to
                // the request branch, which requires a match with h_2.a.
                boolean isResponse = pattern.matcher(firstLine).matches();
                androidx.media3.exoplayer.rtsp.d_2.c_2 sender = message.y;
                if (isResponse) {
                    Matcher matcher = pattern.matcher((CharSequence) list.get(0));
                    // A fresh matcher is matched again because group() is only valid after a
                    // successful matches() on that same matcher.
                    Assertions.checkArgument(matcher.matches());
                    String statusText = matcher.group(1);
                    statusText.getClass();

                    // The status is parsed outside the try below, so a non-numeric status throws
                    // NumberFormatException out of run instead of being reported as a session
                    // error.
                    int status = Integer.parseInt(statusText);
                    // Header lines sit between the first line and the first empty line, and the
                    // body follows that empty line. For ["RTSP/1.0 200 OK", "CSeq: 3", "", "v=0"],
                    // indexOf is 2, the headers are ["CSeq: 3"] and the body lines are ["v=0"]; a
                    // list with no empty line gives -1 and fails the check.
                    int indexOf = list.indexOf("");
                    Assertions.checkArgument(indexOf > 0);
                    List subList = list.subList(1, indexOf);
                    androidx.media3.exoplayer.rtsp.e_2.a_2 headersBuilder = new androidx.media3.exoplayer.rtsp.e_2.a_2();
                    headersBuilder.b(subList);
                    androidx.media3.exoplayer.rtsp.e_2 headers = new androidx.media3.exoplayer.rtsp.e_2(headersBuilder);
                    // The body lines are joined into one string using h_2.h as the separator.
                    String body = ba.e_2.d(h_2.h).b(list.subList(indexOf + 1, list.size()));
                    String cseqText = headers.b("CSeq");
                    cseqText.getClass();

                    // A response without a CSeq header makes getClass throw NullPointerException,
                    // and this happens before any request lookup.
                    final int cseq = Integer.parseInt(cseqText);
                    SparseArray<k_2> sparseArray = message.x;
                    k_2 request = sparseArray.get(cseq);
                    // A CSeq with no pending request is dropped. A matched request is removed
                    // first, so a second response with the same CSeq is ignored.
                    if (request != null) {
                        sparseArray.remove(cseq);
                        androidx.media3.exoplayer.rtsp.d_2.e_2 sessionListener = message.r;
                        final int method = request.b;
                        Exception failure;
                        try {
                            if (status != 200) {
                                RtspMediaSource.c_2 error;
                                if (status != 401) {
                                    // For 461, the error is a d_2 only when the request method is
                                    // 10 and its Transport header lacks the substring "TCP". Every
                                    // other case gets a c_2 with the same "method status" message.
                                    if (status == 461) {
                                        String statusMessage = h_2.g(method) + " " + status;
                                        String transport = request.c.b("Transport");
                                        transport.getClass();
                                        androidx.media3.exoplayer.rtsp.d_2.b(message,
                                                method == 10 && !transport.contains("TCP")
                                                ? new RtspMediaSource.d_2(statusMessage) : new RtspMediaSource.c_2(statusMessage));
                                        return;
                                    }
                                    if (status == 301 || status == 302) {
                                        // A redirect resets G to 0 unless G is -1, then retries
                                        // against the new location with z and B taken from it. A
                                        // redirect without a Location header is reported to the
                                        // listener instead.
                                        if (message.G != -1) {
                                            message.G = 0;
                                        }
                                        String location = headers.b("Location");
                                        if (location == null) {
                                            sessionListener.b("Redirection without new location.", null);
                                            return;
                                        }
                                        Uri parse = Uri.parse(location);
                                        message.z = h_2.f(parse);
                                        message.B = h_2.d(parse);
                                        Uri uri2 = message.z;
                                        String str = message.C;
                                        sender.getClass();
                                        sender.c(sender.a(2, str, p0_2.x, uri2));
                                        return;
                                    }
                                    error = new RtspMediaSource.c_2(h_2.g(method) + " " + status);
                                } else {
                                    if (message.B != null && !message.I) {
                                        String headerName = androidx.media3.exoplayer.rtsp.e_2.a("WWW-Authenticate");
                                        ImmutableList authHeaders = headers.a.e(headerName);
                                        // The thrown t_2 is caught below and reported as a c_2
                                        // session error.
                                        if (authHeaders.isEmpty()) {
                                            throw t_2.b("Missing WWW-Authenticate header in a 401 response.", null);
                                        }
                                        // Stops at the first challenge whose scheme is 2.
                                        for (int index = 0; index < authHeaders.size()
                                                && (message.F = h_2.e((String) authHeaders.get(index))).a != 2; index++) {}
                                        // If no challenge has a equal to 2, the loop ends with F
                                        // holding the last challenge parsed.
                                        sender.b();
                                        message.I = true;
                                        return;
                                    }
                                    error = new RtspMediaSource.c_2(h_2.g(method) + " " + status);
                                }
                                androidx.media3.exoplayer.rtsp.d_2.b(message, error);
                                return;
                            }
                            // On status 200, each listed method finishes without further action;
                            // only methods 2, 4, 5, 6 and 10 do more.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2: {
                                    // The body is parsed with o_2.a and passed to dispatcher.a
                                    // together with the response headers and status.
                                    n_2 sessionDescription = o_2.a(body);
                                    dispatcher.a(new g_2(headers, status, sessionDescription));
                                    return;
                                }
                                case 4: {
                                    // Nothing happens when E is already set. Otherwise request
                                    // type 2 is sent when the Public list is empty or contains 2,
                                    // and any other list is reported as unsupported.
                                    ImmutableList publicMethods = ImmutableList.B(h_2.b(headers.b("Public")));
                                    if (message.E != null) {
                                        return;
                                    }
                                    if ((publicMethods.isEmpty() || publicMethods.contains(2))) {
                                        Uri uri3 = message.z;
                                        String str2 = message.C;
                                        sender.getClass();
                                        sender.c(sender.a(2, str2, p0_2.x, uri3));
                                        return;
                                    }
                                    sessionListener.b("DESCRIBE not supported.", null);
                                    return;
                                }
                                case 5:
                                    dispatcher.b();
                                    return;
                                case 6: {
                                    String rangeText = headers.b("Range");
                                    // A missing Range header falls back to l_2.c instead of
                                    // failing.
                                    i2.l_2 timing = rangeText == null ? i2.l_2.c : i2.l_2.a(rangeText);
                                    ImmutableSequence trackTimings;
                                    try {
                                        if (false) {
                                            throw (t_2) null;
                                        }
                                        String rtpInfo = headers.b("RTP-Info");
                                        // A missing or unparseable RTP-Info header yields an empty list,
                                        // so the result is still delivered below.
                                        if (rtpInfo == null) {
                                            ImmutableList.b_2 ignored = ImmutableList.s;
                                            trackTimings = ImmutableSequence.v;
                                        } else {
                                            trackTimings = m_2.a(message.z, rtpInfo);
                                        }
                                    } catch (t_2 parseError) {
                                        ImmutableList.b_2 ignored = ImmutableList.s;
                                        trackTimings = ImmutableSequence.v;
                                    }
                                    dispatcher.c(new i2.j_2(timing, trackTimings));
                                    return;
                                }
                                case 10: {
                                    String session = headers.b("Session");
                                    String transport = headers.b("Transport");
                                    // A missing header throws t_2, which the catch below turns
                                    // into a c_2 passed to d_2.b.
                                    if (session == null || transport == null) {
                                        throw t_2.b("Missing mandatory session or transport header", null);
                                    }
                                    h_2.b_2 sessionHeader = h_2.c(session);
                                    Assertions.g(message.G != -1);
                                    // G, C and D are updated from the parsed Session header before
                                    // f runs, so f sees the new session values.
                                    message.G = 1;
                                    message.C = sessionHeader.a;
                                    message.D = sessionHeader.b;
                                    message.f();
                                    return;
                                }
                                default:
                                    // IllegalStateException is caught by neither handler below, so
                                    // an unexpected method escapes run.
                                    throw new IllegalStateException();
                            }
                        } catch (t_2 e) {
                            failure = e;
                        } catch (IllegalArgumentException e) {
                            failure = e;
                        }
                        androidx.media3.exoplayer.rtsp.d_2.b(message, new RtspMediaSource.c_2(failure));
                    }
                } else {
                    // Every incoming request gets the same 405 reply; its method and URI go
                    // through parsing but do not change the response.
                    CharSequence requestLine = (CharSequence) list.get(0);
                    Matcher matcher = h_2.a.matcher(requestLine);
                    Assertions.checkArgument(matcher.matches());
                    String methodName = matcher.group(1);
                    methodName.getClass();
                    h_2.a(methodName);
                    String uriText = matcher.group(2);
                    uriText.getClass();
                    Uri.parse(uriText);
                    final int indexOf2 = list.indexOf("");
                    Assertions.checkArgument(indexOf2 > 0);
                    List subList2 = list.subList(1, indexOf2);
                    androidx.media3.exoplayer.rtsp.e_2.a_2 requestHeadersBuilder = new androidx.media3.exoplayer.rtsp.e_2.a_2();
                    requestHeadersBuilder.b(subList2);
                    androidx.media3.exoplayer.rtsp.e_2 requestHeaders = new androidx.media3.exoplayer.rtsp.e_2(requestHeadersBuilder);
                    ba.e_2.d(h_2.h).b(list.subList(indexOf2 + 1, list.size()));
                    String cseqText = requestHeaders.b("CSeq");
                    cseqText.getClass();

                    int cseq = Integer.parseInt(cseqText);
                    androidx.media3.exoplayer.rtsp.d_2 client = sender.this$0;
                    String userAgent = client.t;
                    String sessionId = client.C;
                    // The response headers take the request CSeq along with the client's t and C
                    // values.
                    androidx.media3.exoplayer.rtsp.e_2.a_2 responseHeadersBuilder = new androidx.media3.exoplayer.rtsp.e_2.a_2(cseq,
                            userAgent, sessionId);
                    androidx.media3.exoplayer.rtsp.e_2 responseHeaders = new androidx.media3.exoplayer.rtsp.e_2(responseHeadersBuilder);
                    Assertions.checkArgument(responseHeaders.b("CSeq") != null);
                    ImmutableList.Builder responseLines = new ImmutableList.Builder<>();
                    // The format fills in the status line, giving "RTSP/1.0 405 Method Not
                    // Allowed".
                    responseLines.add(MediaUtil.n("%s %s %s", "RTSP/1.0", 405, "Method Not Allowed"));
                    w_2 headerMap = responseHeaders.a;
                    x keyView = headerMap.u;
                    ca.a0_2 keys = keyView.s;
                    // The key view is created on first use and cached in keyView.s for later
                    // calls.
                    if (keys == null) {
                        keys = keyView.c();
                        keyView.s = keys;
                    }

                    Iterator it = keys.y_4();
                    // Each value of a header gets its own "name: value" line, so a key with two
                    // values gives two lines.
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        ImmutableList values = headerMap.e(key);
                        for (int index = 0; index < values.size(); index++) {
                            responseLines.add(MediaUtil.n("%s: %s", key, values.get(index)));
                        }
                    }
                    // The two empty strings mark the end of the header block after the header
                    // lines.
                    responseLines.add("");
                    responseLines.add("");
                    ImmutableSequence response = responseLines.build();
                    // The same response list goes to d_2.c and to A.c.
                    androidx.media3.exoplayer.rtsp.d_2.c(client, response);
                    client.A.c(response);
                    // sender.a never moves backwards. If a is 3 and the request CSeq is 7, a
                    // becomes 8; with CSeq 1 it stays 3.
                    sender.a = Math.max(sender.a, cseq + 1);
                }
                break;
            }
            case 8: {
                StreamMediaPeriod mediaPeriod = (StreamMediaPeriod) target;
                u2.d0_2 seekMap = (u2.d0_2) argument;
                // R takes the given seek map only when J is null; otherwise it becomes a new b_2
                // built with -9223372036854775807L.
                mediaPeriod.R = mediaPeriod.J == null ? seekMap : new u2.d0_2.b_2(-9223372036854775807L);
                mediaPeriod.S = seekMap.f();
                // The duration counts as unknown only when the length is not known and f() returns
                // -9223372036854775807L (Long.MIN_VALUE + 1). That case sets U to 7; every other
                // case sets 1.
                boolean unknownDuration = !mediaPeriod.lengthKnown && seekMap.f() == -9223372036854775807L;
                mediaPeriod.T = unknownDuration;
                mediaPeriod.U = unknownDuration ? 7 : 1;
                // When N is set, x (cast to e0) receives the duration, the seek map's d() result
                // and T; otherwise z() is called.
                if (mediaPeriod.N) {
                    long duration = mediaPeriod.S;
                    boolean seekable = seekMap.d();
                    boolean live = mediaPeriod.T;
                    ((e0) mediaPeriod.x).z(duration, seekable, live);
                } else {
                    mediaPeriod.z();
                }
                break;
            }
            case 9: {
                androidx.appcompat.widget.a1_2.o(target);
                int ignored = m2.a_2.B;
                throw null;
            }
            case 10: {
                s2.a_2.g_2 owner = (s2.a_2.g_2) target;
                p_2 callback = (p_2) argument;
                owner.getClass();
                // owner is used only by getClass, so only callback.a does any work here.
                callback.a();
                break;
            }
            case 11: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                VideoSize videoSize = (VideoSize) argument;
                eventDispatcher.getClass();
                int ignored = MediaUtil.sdkInt;
                // The size is passed to the listener unchanged.
                eventDispatcher.listener.onVideoSizeChanged(videoSize);
                break;
            }
            case 12: {
                r0_2.a_2 forwarder = (r0_2.a_2) target;
                Pair pair = (Pair) argument;
                // pair.first must be an Integer and pair.second an a7.t_2.b_2, or the cast fails.
                forwarder.this$0.h.a0((Integer) pair.first, (a7.t_2.b_2) pair.second);
                break;
            }
            case 13: {
                a6.j_2.a_2 eventDispatcher = (a6.j_2.a_2) target;
                Exception error = (Exception) argument;
                eventDispatcher.getClass();
                int ignored = c0.a;
                // The exception is handed to listener b through k; case 16 does the same through
                // l.
                eventDispatcher.b.k(error);
                break;
            }
            case 14: {
                c6.g_2.a_2 pending = (c6.g_2.a_2) target;
                ((c6.g_2) argument).j0(pending.a, pending.b);
                break;
            }
            case 15: {
                u7.l_2.a_2 eventDispatcher = (u7.l_2.a_2) target;
                b6.d_2 counters = (b6.d_2) argument;
                eventDispatcher.getClass();
                int ignored = c0.a;
                // Same forwarding as case 5, but through a different dispatcher and counter type.
                eventDispatcher.b.J(counters);
                break;
            }
            case 16: {
                u7.l_2.a_2 eventDispatcher = (u7.l_2.a_2) target;
                Exception error = (Exception) argument;
                eventDispatcher.getClass();
                int ignored = c0.a;
                eventDispatcher.b.l(error);
                break;
            }
            case 17:
                ((ib.c_2.a_2) target).onError((String) argument);
                break;
            case 18: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                TaskCompletionSource completion = (TaskCompletionSource) argument;
                com.google.firebase.messaging.a_2 ignored = FirebaseMessaging.n;
                messaging.getClass();
                try {
                    kc.p_2 rpc = messaging.e;
                    rpc.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("delete", "1");
                    // The call blocks the running thread until the task ends. If it fails, the
                    // local entry is not removed and control moves straight to setException.
                    TaskUtil.await(rpc.a(rpc.c(s_2.c(rpc.a), "*", bundle)));
                    com.google.firebase.messaging.a_2 tokenStore = FirebaseMessaging.e(messaging.d);
                    String subtype = messaging.f();
                    String senderId = s_2.c(messaging.a);
                    // The stored entry is removed while holding the store's monitor. Its key is
                    // built from the subtype and sender id, and commit writes it synchronously.
                    synchronized (tokenStore) {
                        String tokenKey = com.google.firebase.messaging.a_2.a(subtype, senderId);
                        SharedPreferences.Editor editor = tokenStore.a.edit();
                        editor.remove(tokenKey);
                        editor.commit();
                    }
                    completion.setResult(null);
                } catch (Exception e) {
                    completion.setException(e);
                }
                break;
            }
            case 19:
                ((ce.c_2) target).d((q.e_2) argument);
                break;
            case 20: {
                ce.f_2 owner = (ce.f_2) target;
                ce.e_2 entry = (ce.e_2) argument;
                owner.getClass();
                // entry.b runs first, then f is set to entry and e runs, so e already sees the new
                // f.
                entry.b.run();
                owner.f = entry;
                owner.e.run();
                break;
            }
            case 21: {
                ef.i plugin = (ef.i) target;
                TaskCompletionSource completion = (TaskCompletionSource) argument;
                HashMap<String, fb.m_2> ignored = ef.i.v;
                plugin.getClass();
                try {
                    // Any exception from a() goes to the task as a failure; otherwise it completes
                    // with null.
                    plugin.a();
                    completion.setResult(null);
                } catch (Exception e) {
                    completion.setException(e);
                }
                break;
            }
            case 22: {
                Intent intent = (Intent) target;
                CountDownLatch latch = (CountDownLatch) argument;
                // The intent and latch are passed unchanged to the static handler z.a.
                FlutterFirebaseMessagingBackgroundService.z.a(intent, latch);
                break;
            }
            default: {
                c1_2.a_2 tileProvider = (c1_2.a_2) target;
                MapMessages.r0_2 tilePoint = (MapMessages.r0_2) argument;
                c1_2 controller = tileProvider.this$0;
                MapMessages.CallbackApi callbackApi = controller.c;
                // The int d is widened and boxed to a Long so that it fits the channel's argument
                // list.
                Long zoom = (long) tileProvider.d;
                // The channel name is a fixed prefix followed by the API's messageChannelSuffix,
                // so each suffix addresses a separate channel.
                String channelName = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile"
                        + callbackApi.messageChannelSuffix;
                MapMessages.CallbackCodec codec = MapMessages.CallbackCodec.INSTANCE;
                Messenger messenger = callbackApi.binaryMessenger;
                BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger, channelName, codec, null);
                // The order of the arguments is controller.b, then the tile point, then the zoom.
                List arguments = Arrays.asList(new Object[]{controller.b, tilePoint, zoom});
                // Arrays.asList gives a fixed-size view, so the values are copied into an
                // ArrayList before sending. The reply goes to an x1.e_2 built with the tile
                // provider, 13 and the channel name.
                channel.send(new ArrayList<>(arguments), new x1.e_2(tileProvider, 13, channelName));
                break;
            }
        }
    }
}

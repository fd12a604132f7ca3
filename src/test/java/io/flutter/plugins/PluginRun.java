/*
 * Registers every generated plugin against a recording messenger and an activity binding, then
 * either lists the registered channels or sends one message to a channel chosen by the "channel"
 * property. Arguments come as a JSON array in "args", and a "pick" property answers the activity
 * the plugin started with an OK result for a file. The decoded reply is printed, or "none" after
 * five seconds.
 */
package io.flutter.plugins;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.google.gson.*;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Starts the plugins and plays Dart, as the README describes. */
@RunWith(RobolectricTestRunner.class)
public class PluginRun {

    @Test
    public void run() throws Exception {
        var activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        var dart = new messaging.RecordingMessenger();
        var host = new embedding.ActivityBinding(activity);
        GeneratedPluginRegistrant.registerWith(dart, host);
        String channel = System.getProperty("channel"), pick = System.getProperty("pick");
        if (channel == null) {
            // With no channel given, the run only prints the channel names that have handlers.
            dart.handlers.keySet().forEach(System.out::println);
            return;
        }
        // LONG_OR_DOUBLE makes whole JSON numbers Long and others Double, instead of Gson's
        // default of always Double.
        Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
        ArrayList<Object> args = new ArrayList<>();
        for (JsonElement arg : JsonParser.parseString(System.getProperty("args", "[]")).getAsJsonArray()) {
            // A "class" key is removed and names the Java class to deserialise into; without it
            // the element becomes plain maps, lists, strings and numbers.
            JsonElement type = arg.isJsonObject() ? arg.getAsJsonObject().remove("class") : null;
            args.add(gson.fromJson(arg, type == null ? Object.class : Class.forName(type.getAsString())));
        }
        var codec = messaging.TableCodec.INSTANCE;
        var reply = new CompletableFuture<>();
        // The reply arrives as an encoded buffer and is decoded with the same codec before it
        // completes the future.
        dart.sendFromDart(channel, codec.encodeMessage(args), answer -> reply.complete(codec.decodeMessage(answer)));
        if (pick != null) {
            // -1 is RESULT_OK; the request code is taken from the activity the plugin just
            // started, so the result reaches the waiting call.
            host.onActivityResult(shadowOf(activity).getNextStartedActivityForResult().requestCode, -1,
                    new Intent().setData(Uri.fromFile(new File(pick))));
        }
        // completeOnTimeout keeps get() from blocking forever when the handler never answers.
        System.out.println("reply: " + reply.completeOnTimeout("none", 5, TimeUnit.SECONDS).get());
    }
}

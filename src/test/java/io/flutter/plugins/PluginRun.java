package io.flutter.plugins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import embedding.ActivityBinding;
import messaging.RecordingMessenger;
import messaging.TableCodec;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the plugins as the Flutter engine does and plays Dart, as the README describes: sends
 * -Dchannel with the JSON list -Dargs and prints the decoded reply; with no channel, prints the
 * registered channels. A JSON object with a "class" key stands for that class, its other keys for
 * its fields. With -Dpick=FILE the host then delivers that file as the started pick's result.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginRun {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingMessenger dart = new RecordingMessenger();
        ActivityBinding host = new ActivityBinding(activity);
        GeneratedPluginRegistrant.registerWith(dart, host);
        String channel = System.getProperty("channel");
        if (channel == null) {
            dart.handlers.keySet().forEach(System.out::println);
            return;
        }
        CompletableFuture<Object> reply = new CompletableFuture<>();
        Object args = value(new JSONArray(System.getProperty("args", "[]")));
        dart.sendFromDart(channel, TableCodec.INSTANCE.encodeMessage(args),
                answer -> reply.complete(TableCodec.INSTANCE.decodeMessage(answer)));
        if (System.getProperty("pick") != null) {
            host.onActivityResult(shadowOf(activity).getNextStartedActivityForResult().requestCode, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(new File(System.getProperty("pick")))));
        }
        for (int i = 0; i < 500 && !reply.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("reply: " + reply.getNow("none"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object value(Object json) throws Exception {
        if (json instanceof JSONArray array) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(value(array.get(i)));
            }
            return list;
        }
        if (json instanceof JSONObject object) {
            Map<String, Object> map = new HashMap<>();
            Object made = object.has("class") ? Class.forName(object.getString("class")).getConstructor().newInstance() : map;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object item = value(object.get(key));
                if (made == map) {
                    map.put(key, item);
                } else if (!key.equals("class")) {
                    Field field = made.getClass().getField(key);
                    Class<?> type = field.getType();
                    field.set(made, type.isEnum() ? Enum.valueOf((Class) type, (String) item)
                            : type == Double.class ? (Object) ((Number) item).doubleValue() : item);
                }
            }
            return made;
        }
        return json == JSONObject.NULL ? null : json instanceof Integer number ? (Object) number.longValue() : json;
    }
}

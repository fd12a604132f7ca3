package app.plugins

import a7.w_2
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.webkit.GeolocationPermissions
import androidx.lifecycle.u_2
import com.dalbetra.esewasdk.ui.ESewaLoginActivity
import com.google.firebase.messaging.FirebaseMessaging
import app.runnables.p_2
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import java.io.File
import java.util.concurrent.ScheduledFuture
import kc.g0_2
import of.g1_2
import of.h1_2
import of.j0_2
import of.m1_2
import of.r0_2
import of.v_2
import of.x1_2
import org.json.JSONException
import org.json.JSONObject
import app.dispatch2.d0_2
import s1.k_2
import t7.l_2
import app.plugins.g_2
import app.plugins.j_2
import app.dispatch3.e0
import y5.x0_2
import y5.z_2
import z8.y_2

/**
 * Each override casts target (and usually its argument) to the type that belongs to its kind. A
 * kind paired with the wrong target fails with ClassCastException at the first cast.
 */
class PluginHandler(val kind: Int, val target: Any?):
    g_2,
    k_2.a_2,
    s1.e_2,
    z8.f_2,
    u_2,
    l_2.a_2,
    w_2.a_2,
    b6.g_2.a_2,
    ec.a_2.a_3,
    z8.h_2,
    z8.d_2,
    z8.e_2,
    ze.b_2.d_2,
    ze.b_2.c_2,
    mf.b_2.a_2 {
    /**
     * A null message, or JSON without a boolean "handled", is reported as not handled (false)
     * rather than as an error.
     */
    override fun a(o: Any?) {
        val replyData = target as ye.d_2.a_2
        var handled = false

        if (o != null) {
            try {
                val json: JSONObject = (o as JSONObject)
                handled = json.getBoolean("handled")
            } catch (e: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $e")
            }
        }
        ((replyData as DispatchingHandler).target as ne.w_2.b_2.a_2)
            .a(handled)
    }

    override fun accept(o: Any?) {
        val error = target as Throwable
        (o as b2.f_2.a_2).e(error as Exception)
    }

    override fun b(
        inputContentInfo : j_2,
        flags: Int,
        opts: Bundle?): Boolean  {

        val view = target as View
        val deviceSDK = android.os.Build.VERSION.SDK_INT
        // On API 25+ with bit 1 of flags set, permission must be granted before the content is
        // committed. If it fails, the method returns false and nothing is committed.
        if (deviceSDK >= 25 &&  (flags and 1) != 0) {
            // requestPermission() has to succeed before the content is passed on
            try {
                inputContentInfo.a.b()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = inputContentInfo.a.d() as Parcelable
            // The extras are copied, so the caller's opts bundle is never changed by the put
            // below.
            val extras = if (opts == null) Bundle() else Bundle(opts)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
            // The copied extras carry the content info, so the receiver can reach it under the
            // androidx extra key.
            return finishCommit(view, inputContentInfo, extras, deviceSDK, true)
        }
        return finishCommit(view, inputContentInfo, opts, deviceSDK, true)
    }

    private fun finishCommit(
        target: View,
        inputContentInfo: j_2,
        opts: Bundle?,
        deviceSDK: Int,
        shouldSucceed: Boolean,
    ): Boolean {
        val desc = inputContentInfo.a.getDescription()
        val logic = inputContentInfo.a
        // The clip always holds exactly one item, built from inputContentInfo.a.
        val clip =  ClipData(desc, ClipData.Item(logic.a()))
        // API 31+ uses a different builder class. Both builders get the same clip and the same
        // source value 2.
        val builder: r0.c_2.b_2 = if (deviceSDK >= 31) {
            r0.c_2.a_2(clip, 2)
        } else {
            r0.c_2.c_3(clip, 2)
        }
        builder.a(logic.c())
        builder.setExtras(opts)
        val result = d0_2.g(target, builder.build())
        // Every caller passes shouldSucceed = true, so this returns true exactly when d0_2.g
        // returns null.
        val conditionNotSatisfied = result == null
        return if (conditionNotSatisfied) shouldSucceed else false
    }


    override fun c(o: Any?) {
        when(kind) {
            1-> {
                val source = target as e0.b_2
                val callback = o as p1.w_2.b_2
                callback.a0(source.`this$0`.K)
            }
            2-> {
                val callback = o as x1.b_2
                callback.g0()
            }
            6-> {
                val source = target as z_2.b_2
                val callback =   o as x0_2.b_2
                callback.d0(source.`this$0`.M)
            }
            7-> {
                val value = target as h7.c_2
                (o as x0_2.b_2).M(value)
            }
            else-> {
                (o as z5.b_2).W()
            }
        }

    }

    override fun d(o: Any?) {
        val list = target as d5.e_2
        o as s8.e_2
        list.g(list.f)
    }

    override fun e(o: Any?): y_2 {
        val key = target as String
        val worker = o as g0_2
        FirebaseMessaging.n
        val operation = kc.d0_2("U", key)
        val store = worker.h
        // The update to store.b is made while holding the store's own lock, so it cannot
        // interleave with other code that locks the same store.
        synchronized(store) {
            store.b.a(operation.c)
        }
        val taskSource = z8.j_2<Any?>()
        // The task is returned before it completes. Callers observe the outcome through the task,
        // not the return of this call.
        worker.a(operation, taskSource)
        val task = taskSource.a
        worker.h()
        return task
    }

    override fun g(task: z8.i) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun i(provider: ec.b_2) {
        when(kind) {
            // Kind 11 fills the gb.d_2 holder. Every other kind assumes a gb.e_2 target.
            11 -> {
                (target as gb.d_2).b.set(provider.get() as ab.a_2)
            }
            else -> {
                (target as gb.e_2).b.set(provider.get() as cb.a_2)
            }
        }

    }

    override fun j(call: Any?, result: ze.a_2) {

        when(kind) {
            17 -> {
                val plugins = target as df.d_2.a_2
                val wrapped = ArrayList<Any?>()
                val args = call as ArrayList<*>
                val collectionPath = args[0] as String
                val documentPath = args[1] as Boolean
                val wrapResult = df.`c_2$a`(wrapped, result)
                plugins as df.a_2
                val taskSource = z8.j_2<Any?>()
                // The work runs on the shared cached pool, and the reply is sent from df.a_2.b
                // when taskSource completes.
                FlutterFirebasePlugin.cachedThreadPool.execute(j1.g_2(collectionPath, documentPath, taskSource, 4))
                df.a_2.b(taskSource, wrapResult)
            }

            18 -> {
                val plugins = target as df.d_2.b_2
                val wrapped = ArrayList<Any?>()
                val wrapResult = df.f_2(wrapped, result)
                val core = plugins as df.a_2
                val taskSource = z8.j_2<Any?>()
                FlutterFirebasePlugin.cachedThreadPool.execute(p_2(core, 22, taskSource))
                df.a_2.b(taskSource, wrapResult)
            }

            20 -> {
                val plugins = target as if_.h_2.f_2
                val wrapped = ArrayList<Any?>()
                val args = call as ArrayList<*>
                val pigeon_message_ = args[0] as if_.h_2.l_2

                val imageSelectionOptions = args[1] as if_.h_2.g_2
                val options = args[2] as if_.h_2.e_2
                val wrapResult = if_.i(wrapped, result)

                val activity: if_.c_2? = (plugins as if_.e_2).a()
                if (activity == null) {
                    wrapResult.b(if_.h_2.d_2("no_activity", "image_picker plugin requires a foreground activity."))
                } else {
                    val callbackChannel = pigeon_message_.b

                    if (callbackChannel != null) {
                        // Ordinal 1 maps to 2; every other ordinal maps to 1. A null channel
                        // leaves activity.z unchanged.
                        activity.z = if (callbackChannel.ordinal != 1) 1 else 2
                    }


                    val allowMultiple = options.a
                    val visualMediaType = h.c_2.c_3.a
                    val hostActivity = activity.s

                    // Each branch starts its activity with its own request code: 2346 for multiple
                    // images, 2342 for a single gallery pick, and 2345 for the camera permission
                    // request. Result handling must use the same codes.
                    if (allowMultiple) {
                        val limit = if_.f_2.a(options)
                        val useAndroidPhotoPicker = options.b

                        // When activity.m returns false, if_.c_2.c completes wrapResult and no
                        // intent is started.
                        if (!activity.m(
                                imageSelectionOptions,
                                null, wrapResult
                            )
                        ) {
                            if_.c_2.c(wrapResult)
                        } else {
                            val intent: Intent
                            if (useAndroidPhotoPicker) {
                                val config = h.b_2(limit)
                                val request = g.h_2()
                                request.a = visualMediaType
                                intent = config.a(hostActivity, request)
                            } else {
                                intent = Intent("android.intent.action.GET_CONTENT")
                                intent.type = "image/*"
                                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true)
                            }
                            hostActivity.startActivityForResult(intent, 2346)
                        }

                    }

                    else {
                        val ordinal = pigeon_message_.a.ordinal
                        // Only ordinals 0 and 1 start anything. For any other ordinal this branch
                        // does nothing with wrapResult.
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                val useAndroidPhotoPicker = options.b
                                if (!activity.m(
                                        imageSelectionOptions,
                                        null, wrapResult
                                    )
                                ) {
                                    if_.c_2.c(wrapResult)
                                } else {
                                    val intent: Intent
                                    if (useAndroidPhotoPicker) {
                                        val contract = h.c_2()
                                        val request = g.h_2()
                                        request.a = visualMediaType
                                        intent = contract.a(hostActivity, request)
                                    } else {
                                        intent = Intent("android.intent.action.GET_CONTENT")
                                        intent.type = "image/*"
                                    }
                                    hostActivity.startActivityForResult(intent, 2342)
                                }
                            }
                        } else if (!activity.m(
                                imageSelectionOptions,
                                null, wrapResult
                            )
                        ) {
                            if_.c_2.c(wrapResult)
                        } else {
                            val permissionManager = activity.v
                            if (permissionManager != null && if_.f_2.b((permissionManager as if_.`c_2$a`).`val$a`)) {
                                val manager = permissionManager as if_.`c_2$a`
                                // Without the camera permission, request it and stop here
                                if (g0.a_2.a(manager.`val$a`, "android.permission.CAMERA") != 0) {
                                    val permissionList = arrayOf("android.permission.CAMERA")
                                    f0.a_2.d(
                                        manager.`val$a`,
                                        permissionList,
                                        2345
                                    )
                                    return
                                }
                            }
                            activity.k()
                        }
                    }
                }
            }

            21 -> {
                val plugin =  target as jf.d_2.f_2
                var wrapped: MutableList<Any?> = ArrayList()
                try {
                    val manager = (plugin as jf.c_2).v
                    // Reports true only when a manager exists and a(255) is not 12. A null manager
                    // gives false, not an error.
                    wrapped.add(0, manager != null && manager.a(255) != 12)
                } catch (exception: Throwable) {
                    wrapped = jf.d_2.a(exception)
                }
                result.a(wrapped)
                return
            }

            22 -> {
                val plugin =  target as kf.a_2.b_2
                var wrapped: MutableList<Any?> = ArrayList()
                try {
                    val context = (plugin as kf.d_2).r
                    val dir = context.getDir("flutter", 0)
                    // If getDir returns null, the path falls back to an "app_flutter" folder under
                    // pf.a_2.a(context).
                    val output: String = (dir ?: File(pf.a_2.a(context), "app_flutter")).path
                    wrapped.add(0, output)
                } catch (exception: Throwable) {
                    wrapped = kf.a_2.a(exception)
                }
                result.a(wrapped)
                return
            }

            23 -> {
                val plugin =  target as lf.b_2.b_3
                var wrapped: MutableList<Any?> = ArrayList()
                val args = call as ArrayList<*>
                val keyArg = args[0] as String
                val valueArg = args[1] as Double
                try {
                    val preferences = plugin as lf.a_2
                    // Doubles are stored as strings with a fixed prefix in front. For example, 0.5
                    // is saved as the prefix followed by "0.5", so readers must strip that exact
                    // prefix before parsing.
                    val valueString = java.lang.Double.toString(valueArg)
                    // commit() writes synchronously, and its boolean success is what the reply
                    // carries.
                    wrapped.add(0, preferences.r.edit()
                        .putString(keyArg, "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu" + valueString).commit())
                } catch (exception: Throwable) {
                    wrapped = lf.b_2.a(exception)
                }
                result.a(wrapped)
                return
            }

            24 -> {
                val plugin =  target as mf.a_2.d_2
                var wrapped: MutableList<Any?> = ArrayList()
                val args = call as ArrayList<*>
                val urlArg = args[0] as String
                val headersArg = args[1] as Map<String, String>
                try {
                    val launcher = plugin as mf.b_2
                    // Without launcher.c the call replies with the error from mf.a_2.a instead of
                    // trying to launch.
                    if (launcher.c == null) {
                        throw mf.a_2.b_2()
                    }
                    val intent = Intent("android.intent.action.VIEW").setData(Uri.parse(urlArg))
                        .putExtra("com.android.browser.headers", mf.b_2.b(headersArg))
                    // A missing handler for the URL is reported as false, not as an error.
                    val launched = try {
                        launcher.c.startActivity(intent)
                        true
                    } catch (e: ActivityNotFoundException) {
                        false
                    }
                    wrapped.add(0, launched)
                } catch (exception: Throwable) {
                    wrapped = mf.a_2.a(exception)
                }
                result.a(wrapped)
                return
            }

            26 -> {
                val plugin =  target as j0_2
                val args = call as List<*>
                val callbackArg = args[0] as GeolocationPermissions.Callback
                val originArg = args[1] as String
                val allowArg = args[2] as Boolean
                val retainArg = args[3] as Boolean
                var wrapped: List<Any?>
                try {
                    plugin as v_2
                    callbackArg.invoke(originArg, allowArg, retainArg)
                    // A one-element list holding null is the success reply for a call with no
                    // return value. Any throwable becomes the error list from a7.i.d.
                    wrapped = listOf<Any?>(null)
                } catch (exception: Throwable) {
                    wrapped = a7.i.d(exception)
                }
                result.a(wrapped)
                return
            }

            27 -> {
                val plugin =  target as r0_2
                val args = call as List<*>
                val viewArg = args[0] as m1_2.b_2
                val enabledArg = args[1] as Boolean
                var wrapped: List<Any?>
                try {
                    plugin as m1_2
                    // This only sets the flag on the view wrapper; nothing else is touched.
                    viewArg.f = enabledArg
                    wrapped = listOf<Any?>(null)
                } catch (exception: Throwable) {
                    wrapped = a7.i.d(exception)
                }
                result.a(wrapped)
                return
            }

            else -> {
                val api = target as g1_2
                val args = call as List<*>
                val callbackIdArg = args[0] as Long
                var wrapped: List<Any?>
                try {
                    val manager = ((api as x1_2).a as h1_2).b
                    val proxy = api as x1_2
                    proxy.a as h1_2
                    manager.a(callbackIdArg,
                        if (Build.VERSION.SDK_INT >= 24) x1_2.b_2(proxy) else x1_2.a_2(proxy))
                    wrapped = listOf<Any?>(null)
                } catch (exception: Throwable) {
                    wrapped = a7.i.d(exception)
                }
                result.a(wrapped)
                return
            }
        }
    }

    override fun k(o: Any?) {
        val callback = target as dg.l_2
        ESewaLoginActivity.S
        callback.c(o)
    }

    override fun l(exception: Exception) {
        val plugin = target as zd.c_2
        // Only a8.h_2 with status 6 starts the resolution, using request code 1. Other a8.h_2
        // statuses are ignored silently.
        if (exception is a8.h_2) {
            if (exception.r.r == 6) {
                try {
                    exception.a(plugin.r, 1)
                } catch (sendException: IntentSender.SendIntentException) {
                    Log.i("FlutterLocation", "PendingIntent unable to execute request.")
                }
            }
        } else if ((exception as a8.b_2).r.r == 8502) {
            if (Build.VERSION.SDK_INT >= 24) {
                val listener = plugin.x
                com.google.android.material.timepicker.a_2.g(plugin.H, listener)
            }
            // Updates are requested on the calling thread's looper. If the calling thread has no
            // looper, Looper.myLooper() returns null.
            plugin.s.f(plugin.u, plugin.w, Looper.myLooper())
        } else {
            // Any other status is reported back as UNEXPECTED_ERROR with the exception message.
            plugin.h("UNEXPECTED_ERROR", exception.message, null)
        }
    }

}

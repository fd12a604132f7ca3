package firebasemessaging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessaging
import fcm.PushMessage

/** Takes the FCM messages that Play services delivers and tells the message observers. */
class MessagingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val extras = intent.extras ?: return
        val data = extras.keySet().filter { it != "from" && !it.startsWith("google.") }.associateWith(extras::getString)
        val message = PushMessage(extras.getString("google.message_id"), extras.getString("from"), data.filterValues { it != null })
        FirebaseMessaging.messageObservers.forEach { it.onChanged(message) }
    }
}

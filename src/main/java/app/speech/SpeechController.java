/*
 * Holds a speech recognizer and a recognize-speech intent. Start, stop and cancel are handed to a
 * main-looper handler as posted runnables, so they run later on the main thread, in the order
 * posted. The recognizer field stays null until initialize is called.
 */
package app.speech;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import app.runnables.ActionRunnable;
import app.runnables.DeferredActionRunnable;
import app.runnables.MainThreadRunnable;

/** The speech plugin's recognizer; its calls run on the main thread. */
public final class SpeechController {
    /**
     * Bound to the main looper, so posted actions run on the main thread whichever thread calls.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    public SpeechRecognizer recognizer;

    public void initialize(Context context) {
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
    }

    public void startListening() {
        handler.post(new ActionRunnable(10, this));
    }

    public void stopListening() {
        handler.post(new MainThreadRunnable(10, this));
    }

    public void cancel() {
        handler.post(new DeferredActionRunnable(8, this));
    }
}

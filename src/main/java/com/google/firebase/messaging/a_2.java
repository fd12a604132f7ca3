package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

/** The messaging token store. */
public class a_2 {
    public final SharedPreferences a;

    public a_2(Context context) {
        a = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    /** The key of a token: subtype, "|T|", sender id, "|*". */
    public static String a(String subtype, String senderId) {
        return subtype + "|T|" + senderId + "|*";
    }
}

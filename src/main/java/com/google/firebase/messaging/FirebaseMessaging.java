package com.google.firebase.messaging;

/** Firebase Cloud Messaging for the app. */
public class FirebaseMessaging {
    /** The token store, shared by all instances. */
    public static com.google.firebase.messaging.a_2 n;
}

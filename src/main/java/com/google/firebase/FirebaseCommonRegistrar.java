package com.google.firebase;

/**
 * Firebase core's component registrar helpers.
 */
public class FirebaseCommonRegistrar {
    // Makes a value safe for a user-agent entry: spaces and slashes become underscores.
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

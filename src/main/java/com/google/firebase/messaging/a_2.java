package com.google.firebase.messaging;

/** The store of the messaging token. */
public class a_2 {
}

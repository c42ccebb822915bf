package com.android.billingclient.api;

import android.os.Bundle;

import com.google.gson.Gson;

import dev.bright.ultra.space.expert.iubg.HttpModel;

import java.lang.reflect.Type;
import java.util.HashMap;

import kotlin.ResultKt;
import strings.StringDecoder;

/**
 * The app's own small helpers that stand under this name (not a Play Billing class): reply parsing,
 * request-parameter maps and analytics bundles filled one key at a time, and message text.
 */
public final class a_2 {
    private a_2() {
    }

    /** Parses a reply body into an HttpModel of the type given (the caller's TypeToken type). */
    public static HttpModel<?> h(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /** A message followed by the number it is about, e.g. "at index " and 3. */
    public static String i(int value, String message) {
        return message + value;
    }

    /** Puts value under key in the parameter map and gives back the next (hidden) key. */
    public static String j(int value, HashMap map, String key, String nextKey) {
        map.put(key, Integer.valueOf(value));
        return StringDecoder.decode(nextKey);
    }

    /** Puts the fixed (hidden) text under key in the bundle and gives back the next (hidden) key. */
    public static String k(Bundle bundle, String key, String nextKey) {
        bundle.putString(key, StringDecoder.decode(""));
        return StringDecoder.decode(nextKey);
    }

    /** Puts value under key in the bundle and gives back the next (hidden) key. */
    public static String l(String value, Bundle bundle, String key, String nextKey) {
        bundle.putString(key, value);
        return StringDecoder.decode(nextKey);
    }

    /**
     * Start of a coroutine step that sends a request: rethrows a failed result it resumed with,
     * then gives a new, empty parameter map.
     */
    public static HashMap<String, Object> p(Object result) {
        ResultKt.throwOnFailure(result);
        return new HashMap<>();
    }

    /**
     * The image request of the builder, shown with the placeholder drawable while it loads and the
     * error drawable if it fails (the builder is passed once for each setting).
     */
    public static coil.request.ImageRequest q(app.image.request.ImageRequestConfig placeholderOf, int placeholder,
            app.image.request.ImageRequestConfig errorOf, int error, app.image.request.ImageRequestConfig config) {
        placeholderOf.builder.placeholder(placeholder);
        errorOf.builder.error(error);
        return config.build();
    }
}

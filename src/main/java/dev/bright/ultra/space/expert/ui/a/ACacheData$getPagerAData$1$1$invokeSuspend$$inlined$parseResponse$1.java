/*
 * Captures HttpModel<String> at runtime so Gson can parse the response into it.
 */
package dev.bright.ultra.space.expert.ui.a;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class ACacheData$getPagerAData$1$1$invokeSuspend$$inlined$parseResponse$1 extends TypeToken<HttpModel<String>> {}

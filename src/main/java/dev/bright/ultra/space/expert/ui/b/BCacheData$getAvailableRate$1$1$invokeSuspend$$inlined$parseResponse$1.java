/*
 * Gives Gson the full HttpModel<String> type needed to deserialize this response.
 */
package dev.bright.ultra.space.expert.ui.b;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class BCacheData$getAvailableRate$1$1$invokeSuspend$$inlined$parseResponse$1 extends TypeToken<HttpModel<String>> {}

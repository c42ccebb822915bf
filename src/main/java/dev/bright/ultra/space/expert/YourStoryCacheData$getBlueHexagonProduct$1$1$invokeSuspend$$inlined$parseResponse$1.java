/*
 * Type token that carries HttpModel<String> past erasure, letting Gson deserialize a response body
 * into it.
 */
package dev.bright.ultra.space.expert;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class YourStoryCacheData$getBlueHexagonProduct$1$1$invokeSuspend$$inlined$parseResponse$1 extends TypeToken<HttpModel<String>> {}

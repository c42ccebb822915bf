/*
 * Gson TypeToken capturing HttpModel<String>, so a response body parses with its full generic
 * type.
 */
package dev.bright.ultra.space.expert;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class PinkHomeCacheData$getBlueHexagonReward$1$1$invokeSuspend$$inlined$parseResponse$1 extends TypeToken<HttpModel<String>> {}

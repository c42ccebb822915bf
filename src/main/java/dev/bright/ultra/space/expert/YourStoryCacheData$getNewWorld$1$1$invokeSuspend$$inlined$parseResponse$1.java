/*
 * Type token giving Gson the parameterized HttpModel<String> type for deserializing a response.
 */
package dev.bright.ultra.space.expert;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class YourStoryCacheData$getNewWorld$1$1$invokeSuspend$$inlined$parseResponse$1 extends TypeToken<HttpModel<String>> {}

/*
 * Keeps HttpModel<String> available at runtime so Gson can turn the response JSON into it.
 */
package dev.bright.ultra.space.expert;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class YourStoryCacheData$robotContentReport$1$1$invokeSuspend$$inlined$parseResponse$1 extends TypeToken<HttpModel<String>> {}

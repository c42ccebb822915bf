/*
 * Gives Gson the complete HttpModel<String> type, which erasure would otherwise drop, for parsing
 * a response.
 */
package dev.bright.ultra.space.expert;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class UserSessionSettingsCacheData$robotContentReport$1$1$invokeSuspend$$inlined$parseResponse$1 extends TypeToken<HttpModel<String>> {}

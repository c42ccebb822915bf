/*
 * Type token carrying HttpModel<String> so Gson parses the response into that model.
 */
package dev.bright.ultra.space.expert.ui.b;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class BCacheData$getPrivacyData$1$1$invokeSuspend$$inlined$parseResponse$1 extends TypeToken<HttpModel<String>> {}

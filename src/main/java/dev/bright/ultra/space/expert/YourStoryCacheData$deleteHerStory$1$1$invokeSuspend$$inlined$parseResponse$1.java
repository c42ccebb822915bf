/*
 * Type token letting Gson deserialize JSON into HttpModel<String> despite generic type erasure.
 */
package dev.bright.ultra.space.expert;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class YourStoryCacheData$deleteHerStory$1$1$invokeSuspend$$inlined$parseResponse$1 extends TypeToken<HttpModel<String>> {}

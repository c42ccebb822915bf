/*
 * Supplies Gson with HttpModel<String> as a runtime type for parsing the response.
 */
package dev.bright.ultra.space.expert.ui.b;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class BCacheData$getSuperUser$1$1$invokeSuspend$$inlined$parseResponse$1 extends TypeToken<HttpModel<String>> {}

/*
 * Subclassing TypeToken gives Gson the parameterized type HttpModel<String> to deserialize into.
 */
package dev.bright.ultra.space.expert.ui.e;

import com.google.gson.reflect.TypeToken;

import dev.bright.ultra.space.expert.iubg.HttpModel;

public final class ECacheDataSubmitDailyRewardResponseType extends
        TypeToken<HttpModel<String>> {
}
